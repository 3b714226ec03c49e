/*
 * Agent definition rights as eight single-bit long constants from 1 to 1 << 7 (128), beside an
 * object class name; OR-ing them combines rights, e.g. EDIT | DELETE_AGENT_JOB gives 129.
 */
package com.sytavia.blueline.security;

/**
 * This interface provides all agent rights.
 *
 */
public interface IAgentDefinitionRights {
    public final static String OBJECT_CLASS_NAME = "AgentDefinitions";

    public final static long EDIT = 1;
    public final static long DELETE = 1 << 1;
    public final static long CREATE_AGENT_TRIGGER = 1 << 2;
    public final static long UPDATE_AGENT_TRIGGER = 1 << 3;
    public final static long DELETE_AGENT_TRIGGER = 1 << 4;
    public final static long CREATE_AGENT_JOB_MANUALLY = 1 << 5;
    public final static long UPDATE_AGENT_JOB = 1 << 6;
    public final static long DELETE_AGENT_JOB = 1 << 7;
}
