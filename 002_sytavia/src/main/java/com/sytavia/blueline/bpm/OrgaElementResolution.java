package com.sytavia.blueline.bpm;

/**
 * The resolution of all receivers finally is performed with an 
 * OrgaElementResolution.
 */
public enum OrgaElementResolution
{

  /** 
   * The users remain receivers of a workitem
   */
  ITSELF,
  

  /**
   * The user's members become receivers of a workitem. If the current user hasn't any members (or the user is not a unit), 
   * than the user becomes receiver of the workitem.
   */
  MEMBERS,
  

  /**
   * The user's members become receivers of a workitem. If the current user hasn't any members, than the user becomes receiver of the workitem.
   * In case the current user is a unit, and one of the members is again a unit, then the user's membership will be resolved recursively
   */
  MEMBERS_TRANSITIVE
}
