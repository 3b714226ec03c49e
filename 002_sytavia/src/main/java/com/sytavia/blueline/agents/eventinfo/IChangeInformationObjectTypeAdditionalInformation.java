package com.sytavia.blueline.agents.eventinfo;

/**
 * Additional info of a type change event; the getter gives the new type.
 */
public interface IChangeInformationObjectTypeAdditionalInformation {
  /**
   * Retrieves the new schema type of the information object.
   * @return information object type or null on error
   * @see CsbEvent#CHANGE_INF_OBJ_TYPE
   */
  String getInformationObjectType();
}
