/*
 * Two modes: run the assignment action always, or during absence.
 */
package com.sytavia.blueline.bpm;

public enum WorkbasketActionOnAssignExecutionMode
{
    ALWAYS,
    DURING_ABSENCE
}
