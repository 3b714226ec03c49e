package com.sytavia.blueline.agents.eventinfo;

/**
 * Additional info of a life cycle state change, read from event info.
 */
public interface IChangeLifeCycleStateAdditionalInformation {
  /**
   * Retrieves the life cycle state of the edited information object.
   * @return life cycle state of the edited information object or null on error
   * @see CsbEvent#CHANGE_LIFE_CYCLE_STATE
   */
  String getLifeCycleState();
}
