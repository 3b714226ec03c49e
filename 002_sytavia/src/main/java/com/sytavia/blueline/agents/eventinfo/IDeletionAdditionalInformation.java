package com.sytavia.blueline.agents.eventinfo;

/**
 * Additional info of deletion events. Per the see tags, process instance deletion gives a display
 * name but no display type.
 */
public interface IDeletionAdditionalInformation {
  /**
   * Retrieves the name of the deleted object.
   * @return name of the deleted object or null on error
   * @see CsbEvent#DELETE_COMPOUND_ENTITY
   * @see CsbEvent#DELETE_DOCUMENT
   * @see CsbEvent#DELETE_DOCUMENT_PRIVILEGED
   * @see CsbEvent#DELETE_PROCESS_INSTANCE
   */
  String getDisplayName();

  /**
   * Retrieves the type of the deleted object.
   * @return type of the deleted object or null on error
   * @see CsbEvent#DELETE_COMPOUND_ENTITY
   * @see CsbEvent#DELETE_DOCUMENT
   * @see CsbEvent#DELETE_DOCUMENT_PRIVILEGED
   */
  String getDisplayType();
}
