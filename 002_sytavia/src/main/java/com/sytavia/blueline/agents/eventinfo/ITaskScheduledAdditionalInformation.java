package com.sytavia.blueline.agents.eventinfo;

/**
 * Old and new values are plain strings for dates, duration and priority alike, so callers parse
 * them per event.
 */
public interface ITaskScheduledAdditionalInformation {
  /**
   * Retrieves the old value of scheduled task event.
   * @return old value of scheduled task event or null on error
   * @see CsbEvent#UPDATE_SCHEDULED_END_DATE
   * @see CsbEvent#UPDATE_SCHEDULED_START_DATE
   * @see CsbEvent#UPDATE_PLANNED_DURATION
   * @see CsbEvent#UPDATE_TASK_PRIORITY
   */
  String getOldValue();

  /**
   * Retrieves the new value of scheduled task event.
   * @return new value of scheduled task event or null on error
   * @see CsbEvent#UPDATE_SCHEDULED_END_DATE
   * @see CsbEvent#UPDATE_SCHEDULED_START_DATE
   * @see CsbEvent#UPDATE_PLANNED_DURATION
   * @see CsbEvent#UPDATE_TASK_PRIORITY
   */
  String getNewValue();
}
