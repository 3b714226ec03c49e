/*
 * Holds a single constant, DELEGATE, the one action offered on assignment.
 */
package com.sytavia.blueline.bpm;

public enum WorkbasketActionOnAssign
{
    DELEGATE
}
