package com.sytavia.blueline.bpm;

/**
 * Mode describing when the allowed receivers are applied by the client.
 */
public enum ClientAllowedReceiversMode
{
    /**
     * The allowed receivers are not applied on reassignment.
     */
    NOT_ON_REASSIGN,
    /**
     * The allowed receivers are always applied.
     */
    ALWAYS
}
