/*
 * Three bare constants with no attached fields or methods.
 */
package com.sytavia.blueline.bpm;

public enum TaskMetaType
{
  TASK, CC, NOTIFICATION
}
