/*
 * Three constants with no attached data; their ordinals follow declaration order.
 */
package com.sytavia.blueline.bpm;

public enum State
{
  ADDED, MODIFIED, REMOVED
}
