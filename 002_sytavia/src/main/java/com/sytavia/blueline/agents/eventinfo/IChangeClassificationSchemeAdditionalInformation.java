package com.sytavia.blueline.agents.eventinfo;

/**
 * Additional info of a classification scheme change, read from an event info string.
 */
public interface IChangeClassificationSchemeAdditionalInformation {
  /**
   * Retrieves the name of the classification scheme.
   * @return name of classification scheme or null on error
   * @see CsbEvent#CHANGE_ENTITY_CLASSIFICATION_SCHEME
   */
  String getClassificationScheme();

}
