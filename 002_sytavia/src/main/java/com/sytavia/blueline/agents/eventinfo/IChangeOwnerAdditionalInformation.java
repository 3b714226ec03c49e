package com.sytavia.blueline.agents.eventinfo;

/**
 * Additional info of an owner change, holding only the new owner's ID.
 */
public interface IChangeOwnerAdditionalInformation {
  /**
   * Retrieves the ID of the new owner.
   * @return ID of new owner or null on error
   * @see CsbEvent#CHANGE_INF_OBJ_OWNER
   */
  String getOwnerId();

}
