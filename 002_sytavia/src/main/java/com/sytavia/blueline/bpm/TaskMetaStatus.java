/*
 * A single constant, SEEN; the enum has no other values or members.
 */
package com.sytavia.blueline.bpm;

public enum TaskMetaStatus
{
  SEEN
}
