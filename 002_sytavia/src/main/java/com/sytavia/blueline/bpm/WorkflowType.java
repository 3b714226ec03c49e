/*
 * Six workflow kinds, from BPMN2 and statechart models to referenced ones.
 */
package com.sytavia.blueline.bpm;

public enum WorkflowType
{
    BPMN2,
    STATECHART,
    DEPENDENCY,
    AGENT,
    HUMAN_TASK,
    REFERENCED
}
