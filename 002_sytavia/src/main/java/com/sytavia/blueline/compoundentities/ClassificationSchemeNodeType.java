/*
 * Node kinds passed to addNew and returned by a scheme node's getNodeType.
 */
package com.sytavia.blueline.compoundentities;

public enum ClassificationSchemeNodeType
{
    UNKNOWN,
    STATIC,
    NODES_ONLY
}
