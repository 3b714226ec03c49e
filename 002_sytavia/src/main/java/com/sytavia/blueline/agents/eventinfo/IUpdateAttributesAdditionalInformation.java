package com.sytavia.blueline.agents.eventinfo;

import java.util.Set;

/**
 * Attribute update details; the count is a primitive int, so unlike the ID set it has no null
 * error value.
 */
public interface IUpdateAttributesAdditionalInformation {
  /**
   * Retrieves the IDs of the updated attribute definition.
   * @return IDs of the updated attribute definition or null on error
   * @see CsbEvent#UPDATE_INFORMATION_OBJECT_EXTERNAL_ATTRIBUTES
   * @see CsbEvent#UPDATE_TASK_EXTERNAL_ATTRIBUTES
   */
  Set<String> getIdsOfUpdatedAttributeDefinitions();

  /**
   * Retrieves the count of updated attributes.
   * @return count of updated attributes
   * @see CsbEvent#UPDATE_INFORMATION_OBJECT_EXTERNAL_ATTRIBUTES
   * @see CsbEvent#UPDATE_TASK_EXTERNAL_ATTRIBUTES
   */
  int getNumberOfUpdatedAttributeDefinitions();

}
