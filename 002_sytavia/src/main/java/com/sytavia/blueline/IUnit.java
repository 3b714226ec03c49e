package com.sytavia.blueline;

import com.sytavia.blueline.bpm.OrgaElementResolution;
import com.sytavia.blueline.security.IAccessIdentifierSource;
import com.sytavia.blueline.security.IExtSecurityObject;
import com.sytavia.blueline.security.OrgaElementRight;

/**
 * Adds IExtSecurityObject over OrgaElementRight on top of the interfaces IUser also extends. The
 * empty Unit is marked by the NO_UNIT_ID string, not by null, so code that tests for "no Unit"
 * must compare with equals against NO_UNIT_ID. getRoleMembers and getUnitMembers return direct
 * members only, while getUserMembers walks child Units recursively. setParent rejects a parent
 * that would close a cycle by throwing, so a re-parenting step can fail part-way through a
 * hierarchy change.
 */
public interface IUnit extends IAccessIdentifierSource, IGroupMember, IOrgaElement, IExtSecurityObject<OrgaElementRight>
{
  /**
   * The predefined value used by IDs that refer to the empty Unit.
   */
  public static final String NO_UNIT_ID = "ZZZZ";

  /**
   * Returns the unique ID of this Unit.<br>
   * The ID is created by BlueLine on Unit creation.
   *
   * @return ID
   * @deprecated Use {@link #getID()} instead.
   */
  @Deprecated
  public String getId();

  /**
   * Returns the unique ID of this Unit.<br>
   * The ID is created by BlueLine on Unit creation.
   *
   * @return ID
   */
  public String getID();

  /**
   * Returns the system that administrates this Unit.
   *
   * @return system object
   */
  public ISystem getSystem();

  /**
   * Returns the parent Unit of this Unit.
   *
   * @return parent Unit object
   */
  public IUnit getParent();

  /**
   * Returns the description of this Unit. <br>
   * The description is a free text field.
   *
   * @return description
   */
  public String getDescription();

  /**
   * Returns an array of all member Roles of this Unit.
   *
   * @return member Roles
   */
  public IRole[] getRoleMembers();

  /**
   * Returns an array of all child Units of this Unit.
   *
   * @return member (child) Units
   */
  public IUnit[] getUnitMembers();

  /**
   * Returns an array of all Users of this Unit and all Units recursively (using getUnitMembers on each Unit).
   * This method collects <u>all</u> Users that are members of subordinated child Units.
   *
   * @return member Users
   */
  public IUser[] getUserMembers();

  /**
   * Returns the IDs of all Groups this Unit belongs to.
   *
   * @return Group IDs
   */
  public String[] getGroupIDs();

  /**
   * Returns a modifiable copy of this Unit.
   *
   * @param session current session object
   * @return modifiable copy of this Unit
   */
  public IUnit getModifiableCopy(ISession session);

  /**
   * Sets the description of this Unit. <br>
   * The description is a free text field.
   *
   * @param description description to set
   */
  public void setDescription(String description);

  /**
   * Sets the IDs of all Group this Unit belongs to.
   *
   * @param groupIDs Group IDs to set
   */
  public void setGroupIDs(String[] groupIDs);

  /**
   * Sets the parent Unit of this Unit.
   * A cycle in the Unit hierarchy would result in an Exception.
   *
   * @param parentUnit parent Unit object
   */
  public void setParent(IUnit parentUnit);

  /**
   * Returns the IUser object assigned as Manager of the Unit.
   *
   * @return Manager
   */
  public IUser getManager();

  /**
   * Sets the Manager of the Unit.
   *
   * @param manager user to set as Manager
   */
  public void setManager(IUser manager);

  /**
   * Returns the user ID of the Manager assigned to the Unit.
   *
   * @return manager ID
   */
  public String getManagerID();

  /**
   * Returns the Resolution strategy for building the distribution list for the Unit.
   *
   * @return resolution Resolution object
   */
  public OrgaElementResolution getDistributionListResolution();

  /**
   * Sets the Resolution strategy for building the distribution list for the Unit.
   *
   * @param resolution Resolution object
   */
  public void setDistributionListResolution(OrgaElementResolution resolution);
}
