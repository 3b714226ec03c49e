package com.sytavia.blueline.agents.eventinfo;

/**
 * Reminder event details. Process and task IDs are primitive longs, so they cannot be null and
 * have no null error value; the string getters return null on error.
 */
public interface IReminderOccurredAdditionalInformation {
  /**
   * Retrieves the numeric ID of the process instance.
   * @return numeric ID of the process instance
   * @see CsbEvent#REMINDER_OCCURRED
   */
  long getNumericProcessID();

  /**
   * Retrieves the numeric ID of the task.
   * @return numeric ID of the task
   * @see CsbEvent#REMINDER_OCCURRED
   */
  long getNumericTaskID();

  /**
   * Retrieves the meta type of the task schema.
   * @return meta type of the task schema or null on error
   * @see CsbEvent#REMINDER_OCCURRED
   */
  String getSchemaMetatType();

  /**
   * Retrieves the code of the task.
   * @return code of the task or null on error
   * @see CsbEvent#REMINDER_OCCURRED
   */
  String getTaskCode();

  /**
   * Retrieves the display name of the task.
   * @return display name of the task or null on error
   * @see CsbEvent#REMINDER_OCCURRED
   */
  String getTaskName();

  /**
   * Retrieves the short name of the content repository, where the task resides, or null on error.
   * @return short name of the content repository, where the task resides, or null on error
   * @see CsbEvent#REMINDER_OCCURRED
   */
  String getTaskRepositoryShortName();
}
