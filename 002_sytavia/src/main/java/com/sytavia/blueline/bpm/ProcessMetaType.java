package com.sytavia.blueline.bpm;

/**
 * Defines metatype of process type.
 */
public enum ProcessMetaType
{
  PD_REQUIRED,
  ADHOC,
  PD_OPTIONAL,
  ADHOC_NOT_EXECUTABLE;

  /**
   * The empty constructor leaves the constants with no fields of their own.
   */
  private ProcessMetaType()
  {
  }
}
