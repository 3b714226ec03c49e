package com.sytavia.blueline.agents.eventinfo;

/**
 * Shared by normal completion and completion with error; the code comes as text.
 */
public interface ICompleteTaskAdditionalInformation {
  /**
   * Retrieves the completion code of the completed task.
   * @return completion code of the completed task or null on error
   * @see CsbEvent#COMPLETE_TASK
   * @see CsbEvent#COMPLETE_TASK_WITH_ERROR
   */
  String getDecisionCode();
}
