package com.sytavia.blueline.bpm;

/**
 * Enum to define Process Definition Status
 */
public enum ProcessDefinitionStatus
{
  /**
   * Declaration order sets ordinal() and compareTo(); adding or moving a status changes both.
   */
  DRAFT,
  TO_BE_ACTIVATED,
  RELEASED,
  OBSOLETE
}
