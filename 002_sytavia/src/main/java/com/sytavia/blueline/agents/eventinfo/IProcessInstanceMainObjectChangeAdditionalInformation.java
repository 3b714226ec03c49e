package com.sytavia.blueline.agents.eventinfo;

/**
 * Identifies the main object a process instance had before the change, by ID together with
 * repository short name.
 */
public interface IProcessInstanceMainObjectChangeAdditionalInformation {
  /**
   * Retrieves the ID of the old Main Information Object of changed process instance.
   * @return ID of the old main information object of changed process instance or null on error
   * @see CsbEvent#PROCESS_INSTANCE_MAIN_OBJECT_CHANGED
   */
  String getOldMainObjectId();
  /**
   * Retrieves the repository short name where the old Main Information Object of changed process instance resides.
   * @return repository short name where the old Main Information Object of changed process instance resides or null on error
   * @see CsbEvent#PROCESS_INSTANCE_MAIN_OBJECT_CHANGED
   */
  String getOldMainObjectRepositoryShortName();
}
