package com.sytavia.blueline.agents.eventinfo;

/**
 * Additional info of a content object creation event.
 */
public interface ICreateContentObjectAdditionalInformation {
  /**
   * Retrieves the ID of the created detached content object.
   * @return ID of the created detached content object or null on error
   * @see CsbEvent#CREATE_CONTENT_OBJECT
   */
  String getContentObjectId();

}
