package com.sytavia.blueline.agents.eventinfo;

/**
 * Covers CANCEL_TASK and SKIP_TASK; the status is given as text.
 */
public interface ISkipOrCancelTaskAdditionalInformation {
  /**
   * Retrieves the new status of the canceled or skipped task.
   * @return new status of the canceled or skipped task or null on error
   * @see CsbEvent#CANCEL_TASK
   * @see CsbEvent#SKIP_TASK
   */
  String getTaskStatus();
}
