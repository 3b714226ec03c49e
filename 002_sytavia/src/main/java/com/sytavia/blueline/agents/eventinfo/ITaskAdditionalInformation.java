package com.sytavia.blueline.agents.eventinfo;

/**
 * Common task details. The name getter lists neither CREATE_TASK nor JUMP_TO_TASK, while the
 * numeric ID and UUID cover all seven task events.
 */
public interface ITaskAdditionalInformation {
  /**
   * Retrieves the numeric ID of the task.
   * @return numeric ID of the task
   * @see CsbEvent#CANCEL_TASK
   * @see CsbEvent#COMPLETE_TASK
   * @see CsbEvent#COMPLETE_TASK_WITH_ERROR
   * @see CsbEvent#CREATE_TASK
   * @see CsbEvent#JUMP_TO_TASK
   * @see CsbEvent#RECALL_TASK
   * @see CsbEvent#SKIP_TASK
   */
  long getNumericTaskID();

  /**
   * Retrieves the name of the task.
   * @return name of the task or null on error
   * @see CsbEvent#CANCEL_TASK
   * @see CsbEvent#COMPLETE_TASK
   * @see CsbEvent#COMPLETE_TASK_WITH_ERROR
   * @see CsbEvent#RECALL_TASK
   * @see CsbEvent#SKIP_TASK
   */
  String getTaskName();

  /**
   * Retrieves the UUID of the task.
   * @return UUID of the task or null on error
   * @see CsbEvent#CANCEL_TASK
   * @see CsbEvent#COMPLETE_TASK
   * @see CsbEvent#COMPLETE_TASK_WITH_ERROR
   * @see CsbEvent#CREATE_TASK
   * @see CsbEvent#JUMP_TO_TASK
   * @see CsbEvent#RECALL_TASK
   * @see CsbEvent#SKIP_TASK
   */
  String getUuid();

}
