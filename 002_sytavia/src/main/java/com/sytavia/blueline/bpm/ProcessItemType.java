package com.sytavia.blueline.bpm;

/**
 * Defines type of refinement.
 */
public enum ProcessItemType
{
  TASK,
  TASK_DEFINITION;

  /**
   * Enum constructors are always private; this one adds no state.
   */
  private ProcessItemType()
  {
  }
}
