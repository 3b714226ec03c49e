package com.sytavia.blueline;

import com.sytavia.blueline.security.IAccessIdentifierSource;
import com.sytavia.blueline.security.OrgaElementRight;

import java.util.Date;
import java.util.Locale;

public interface IUser extends IAccessIdentifierSource, IGroupMember, IOrgaElement
{
  /************************************************************************
   * Authentication style
   ************************************************************************/
  /**
   * Only EXTERNAL_LOGIN or SSO_KERBEROS_LOGIN is allowed (internal database authentication is not possible).
   *
   * @deprecated This constant is currently not used.
   */
  @Deprecated
  public static final int ANY_LOGIN = 0;
  /**
   * User is authenticated via the password of the internal BlueLine database.
   */
  public static final int PASSWORD_LOGIN = 1;
  /**
   * User is authenticated using the Single Sign-On feature of BlueLine with Kerberos tickets.
   * <br>
   * Internal database authentication is not possible.
   */
  public static final int SSO_KERBEROS_LOGIN = 2;
  /**
   * User is authenticated using an external authentication library (Plug In).
   * <br>
   * Internal database authentication is not possible.
   */
  public static final int EXTERNAL_LOGIN = 3;
  /**
   * User is authenticated internally via the password of the internal BlueLine database
   * or by an external authentication library (Plug In).
   * <br>
   * Internal database authentication is possible.
   */
  public static final int EXTERNAL_OR_PASSWORD_LOGIN = 4;
  /**
   * User is authenticated using the Single Sign-On feature of BlueLine with Kerberos tickets
   * or by an external authentication library (Plug In).
   * <br>
   * Internal database authentication is not possible.
   */
  public static final int EXTERNAL_OR_SSO_KERBEROS_LOGIN = 5;
  /**
   * User is authenticated either using the Single Sign-On feature of BlueLine with Kerberos tickets
   * or via the password of the internal BlueLine database or
   * is authenticated by an external authentication library (Plug In).
   * <br>
   * Internal database authentication is possible.
   */
  public static final int EXTERNAL_OR_SSO_KERBEROS_OR_PASSWORD_LOGIN = 6;
  /**
   * User is authenticated internally using the Single Sign-On feature of BlueLine with Kerberos tickets
   * or using the password of the internal BlueLine database.
   * <br>
   * Internal database authentication is possible.
   */
  public static final int SSO_KERBEROS_OR_PASSWORD_LOGIN = 0;


  /**
   * Returns the login name of this User.
   *
   * @return login name
   */
  public String getLogin();

  /**
   * Returns the last name of this User.
   *
   * @return last name
   */
  public String getLastName();

  /**
   * Returns the first name of this User.
   *
   * @return first name
   */
  public String getFirstName();

  /**
   * Returns the unique ID of this User.
   *
   * @return ID
   * @deprecated Use {@link #getID()} instead.
   */
  @Deprecated
  public String getId();

  /**
   * Returns the unique ID of this User.
   *
   * @return ID
   */
  public String getID();

  /**
   * Returns the system that administrates this User.
   *
   * @return system object
   */
  public ISystem getSystem();

  /**
   * Tests if this User can change his password.
   *
   * @return<code>true</code> if User may change password, otherwise<code>false</code>
   */
  public boolean canChangePassword();

  /**
   * Returns the value of a Supplemental Attribute of this User by using a key.
   * <br>
   * <b>NOTE:</b> The method is currently not supported.
   * @param key key of the Supplemental Attribute
   * @return value of Supplemental Attribute
   */
  public String getSupplementalAttribute(String key);

  /**
   * Adds a Supplemental Attribute using a key and a value.
   *
   * @param key key of the Supplemental Attribute
   * @param value value of the Supplemental Attribute
   * @return value of the attribute
   */
  public String addSupplementalAttribute(String key, String value);

  /**
   * Returns the E-mail address of this User.
   *
   * @return E-mail address
   */
  public String getEMailAddress();

  /**
   * Returns the date this User had last logged in. This value is <b>not</b> updated when files were retrieved.
   *
   * @return date of last login
   */
  public Date getLastLoginDate();

  /**
   * Returns the description of this User. <br>
   * The description is a free text field.
   *
   * @return description
   */
  public String getDescription();

  /**
   * Returns the logon style of this User.
   *
   * @return one of the constants<code>ANY_LOGIN</code>,<code>PASSWORD_LOGIN</code>,<code>SSO_KERBEROS_LOGIN</code>,
   *         <code>EXTERNAL_LOGIN</code>, <code>EXTERNAL_OR_PASSWORD_LOGIN</code>,
   *         <code>EXTERNAL_OR_SSO_KERBEROS_LOGIN</code>
   */
  public int getAuthenticationStyle();

  /**
   * Returns flag if this User needs to change his/her password on the next login.
   *
   * @return flag
   */
  public boolean getChangePasswordNextLogin();

  /**
   * Returns the ID of the Default Retrieval Profile which will used during the login of this User.
   *
   * @return ID of the Default Retrieval Profile
   */
  public String getDefaultRetrievalProfileID();

  /**
   * Returns the ID of the Default Storage Profile which will used during the creation of Folders,
   * Tasks etc. for this User.
   *
   * @return ID of the Default Storage Profile
   */
  public String getDefaultStorageProfileID();

  /**
   * Tests if this User has been marked as deleted.
   *
   * @return <code>true</code> if deleted, otherwise <code>false</code>
   */
  public boolean isDeleted();

  /**
   * Returns the name of the User who has finally marked this User as deleted.
   *
   * @return name of deleting user
   */
  public String getDeletedBy();

  /**
   * Returns the date of the marking as deleted. The date is<b>not</b> automatically deleted on reactivation.
   *
   * @return deletion date
   */
  public Date getDeletionDate();

  /**
   * Returns the License Type of this User.
   *
   * @return status object, one of the predefined constants
   */
  public LicenseType getLicenseType();

  /**
   * Returns how often this User has failed in authentication via password.
   *
   * @return count of authentication failures
   */
  public int getLoginFailures();

  /**
   * Returns how often a User may fail in authentication via password until the User will be locked.
   *
   * @return maximum count of authentication failures
   */
  public Integer getMaxLoginFailures();

  /**
   * Returns the expiration time interval for the password login of this User.
   *
   * @return time interval
   */
  public Integer getPasswordExpireCount();

  /**
   * Returns the expiration time unit used for the password expiration time interval.
   *
   * @return expiration time unit, one of the predefined constants
   */
  public PasswordExpireUnit getPasswordExpireUnit();

  /**
   * Returns the expiration time rule for the password login of this User.
   *
   * @return expiration time rule, one of the predefined constants
   */
  public PasswordExpireRule getPasswordExpireRule();

  /**
   * Returns the first three characters of the current password of this User. The current password cannot be obtained
   * by this method.
   *
   * @return password format
   */
  public String getPasswordFormat();

  /**
   * Returns how many obsolete passwords are stored for this User.
   *
   * @return count of obsolete passwords
   */
  public Integer getMaxPasswordHistoryEntries();

  /**
   * Returns the <b>minimum</b> count of characters for the (new) password of this User.
   *
   * @return minimum password length
   */
  public Integer getMinPasswordLength();

  /**
   * Returns the account status locking state of this User.
   *
   * @return account status object, one of the predefined constants
   */
  public AccountStatus getAccountStatus();

  /**
   * Returns the IDs of all Roles this User is member of.
   *
   * @return Role IDs
   */
  public String[] getRoleIDs();

  /**
   * Returns the IDs of all Units this User is member of.
   *
   * @return Unit IDs
   */
  public String[] getUnitIDs();

  /**
   * Returns the IDs of all Groups this User belongs to.
   *
   * @return Group IDs
   */
  public String[] getGroupIDs();

  /**
   * Returns a modifiable copy of this User.
   *
   * @param session current session object
   * @return modifiable copy of this User
   */
  public IUser getModifiableCopy(ISession session);

  /**
   * Sets the login name of this User.
   *
   * @param login new login name
   */
  public void setLogin(String login);

  /**
   * Sets the last name of this User.
   *
   * @param lastName last name to set
   */
  public void setLastName(String lastName);

  /**
   * Sets the first name of this User.
   *
   * @param firstName first name to set
   */
  public void setFirstName(String firstName);

  /**
   * Sets the flag if this User needs to change his/her password on the next login.
   *
   * @param changePassword flag
   */
  public void setChangePasswordNextLogin(boolean changePassword);

  /**
   * Sets the E-mail address of this User.
   *
   * @param emailAddress E-mail address to set
   */
  public void setEMailAddress(String emailAddress);

  /**
   * Sets the description of this User. <br>
   * The description is a free text field.
   *
   * @param description description to set
   */
  public void setDescription(String description);

  /**
   * Sets the License Type of this User.
   *
   * @param licenseType one of the predefined constants
   */
  public void setLicenseType(LicenseType licenseType);

  /**
   * Sets the ID of the Default Retrieval Profile which will used during the login of this User.
   *
   * @param profileID ID of default Retrieval Profile
   */
  public void setDefaultRetrievalProfileID(String profileID);

  /**
   * Sets the ID of the Default Storage Profile which will used during the creation of Folders,
   * Tasks etc. for this User.
   *
   * @param profileID ID of default Storage Profile
   */
  public void setDefaultStorageProfileID(String profileID);

  /**
   * Sets the logon style of this User.
   *
   * @param value one of 'ANY_LOGIN', 'PASSWORD_LOGIN', 'SSO_KERBEROS_LOGIN', 'EXTERNAL_LOGIN',
   *              'EXTERNAL_OR_PASSWORD_LOGIN', 'EXTERNAL_OR_SSO_KERBEROS_LOGIN'
   */
  public void setAuthenticationStyle(Integer value);

  /**
   * Sets how often a User may fail in authentication via password until the User will be locked.
   *
   * @param maxLoginFailures maximum count of authentication failures
   */
  public void setMaxLoginFailures(Integer maxLoginFailures);

  /**
   * Sets the expiration time interval for the password login of this User.
   *
   * @param passwordExpireCount time interval
   */
  public void setPasswordExpireCount(Integer passwordExpireCount);

  /**
   * Sets the password expiration time unit used for the password expiration time interval.
   *
   * @param passwordExpireUnit expiration time unit, one of the predefined constants
   */
  public void setPasswordExpireUnit(PasswordExpireUnit passwordExpireUnit);

  /**
   * Sets the password expiration time rule for the password login of this User.
   *
   * @param passwordExpireRule expiration time rule, one of the predefined constants
   */
  public void setPasswordExpireRule(PasswordExpireRule passwordExpireRule);

  /**
   * Sets the first three characters of the current password of this User. The current password cannot be set
   * by this method.
   *
   * @param passwordFormat first three characters of the current password
   */
  public void setPasswordFormat(String passwordFormat);

  /**
   * Sets how many obsolete passwords are stored for this User.
   *
   * @param maxPasswordHistoryEntries count of obsolete passwords
   */
  public void setMaxPasswordHistoryEntries(Integer maxPasswordHistoryEntries);

  /**
   * Sets the <b>minimum</b> count of characters for the (new) password of this User.
   *
   * @param minPasswordLength minimum password length
   */
  public void setMinPasswordLength(Integer minPasswordLength);

  /**
   * Sets the account status locking state of this User.
   *
   * @param accountStatus locking state of the User account
   */
  public void setAccountStatus(AccountStatus accountStatus);

  /**
   * Sets the IDs of all Roles this User is member of.
   *
   * @param roleIDs Role IDs
   */
  public void setRoleIDs(String[] roleIDs);

  /**
   * Sets the IDs of all Units this User is member of.
   *
   * @param unitIDs Unit IDs
   */
  public void setUnitIDs(String[] unitIDs);

  /**
   * Sets the IDs of all Groups this User belongs to.
   *
   * @param groupIDs Group IDs
   */
  public void setGroupIDs(String[] groupIDs);

  /**
   * Sets the password of this User.
   * <br>
   * To avoid strange effects by unintended <code>getPassword</code> calls, there is no such getter.
   *
   * @param password Password to set
   */
  public void setPassword(String password);

  /**
   * Returns the full name of this User.
   * The full name is built using the first and last names:<br>
   * <code>
   *  first_name [+ " " + last_name]
   * </code>
   *
   * @return full name of User
   */
  public String getFullName();

  /**
   * Adds an allowed Instructor to this User's list of allowed Instructors. Instructors are Users, Roles or Units.
   *
   * @param instructor User, Role, or Unit
   */
  public void addAllowedInstructor(IOrgaElement instructor);

  /**
   * Adds a deputy to this User. Deputies are Users, Roles or Units.
   *
   * @param deputy User, Role, or Unit
   */
  public void addDeputy(IOrgaElement deputy);

  /**
   * Removes an allowed Instructor from this User. Instructors are Users, Roles or Units.
   *
   * @param instructor User, Role or Unit
   */
  public void removeAllowedInstructor(IOrgaElement instructor);

  /**
   * Removes a deputy from this User. Deputies are Users, Roles or Units.
   *
   * @param deputy User, Role, or Unit
   */
  public void removeDeputy(IOrgaElement deputy);

  /**
   * Returns all allowed Instructors of this User. Instructors are Users, Roles or Units.
   *
   * @return Users, Roles or Units that are allowed to transfer their Tasks to this User
   */
  public IOrgaElement[] getAllowedInstructors();

  /**
   * Returns all deputies of this User. Deputies are Users, Roles or Units.
   *
   * @return Users, Roles or Units that are deputies of this User
   */
  public IOrgaElement[] getDeputies();

  /**
   * Copies this User.
   *
   * @return copy of the User
   * @param session session object
   */
  public IUser copy(ISession session);

  /**
   * Returns the photo of this User.
   *
   * @return photo as byte array
   */
  public byte[] getPhotoData();

  /**
   * Sets the photo of this User
   *
   * @param photo photo as byte array
   */
  public void setPhotoData(byte[] photo);

  /**
   * Returns the primary Unit assigned to this User. If there is no Unit assigned <code>null</code> is returned.
   *
   * @return Unit object
   */
  public IUnit getPrimaryUnitObject();

  /**
   * Returns the primary Group assigned to this User. If there is no Group assigned <code>null</code> is returned.
   *
   * @return Group object
   */
  public IGroup getPrimaryGroupObject();

  /**
   * Sets the given Unit as primary Unit.
   *
   * @param unit Unit to set as primary Unit
   */
  public void setPrimaryUnit(IUnit unit);


  /**
   * Sets the given Group as primary Group.
   *
   * @param group Group to set as primary Group
   */
  public void setPrimaryGroup(IGroup group);

  /**
   * Returns the ID of the primary Unit assigned to this User.
   *
   * @return Unit ID
   */
  public String getPrimaryUnitID();

  /**
   * Returns the ID of the primary Group assigned to this User.
   *
   * @return Group ID
   */
  public String getPrimaryGroupID();

  /**
   * Returns the locale of the User.
   *
   * @return Locale Object
   */
  public Locale getLocale();

  /**
   * Sets the Locale of the User.
   *
   * @param locale Locale Object
   */
  public void setLocale(Locale locale);

  /**
   * Returns how long the User has been online during the current month.
   *
   * @return online duration
   */
  public long findOnlineTimeThisMonth();

  /**
   * Returns how long the User has been online during the current month. If the User was never online<code>null</code> is returned.
   * <br>
   * <b>NOTE:</b> This method is currently not supported.
   *
   * @return online duration
   */
  public Long getOnlineTimeThisMonth();

  /**
   * Returns the time when a failed password check has been done.
   *
   * @return date of latest password check, or <code>null</code>.
   */
  public Date getLastFailedPasswordCheckDate();

  /**
   * Returns true if this User has the given right.
   *
   * @param right contains one of the predefined constants
   * @return <code>true</code> if User has the right, otherwise <code>false</code>
   */
  public boolean hasRight(OrgaElementRight right);

  /**
   * Returns the maximum life span of the User. The import time unit depends on the expiration unit.
   *
   * @return life span of the User
   * @see #getLifeSpanUnit()
   */
  public int getLifeSpan();

  /**
   * Sets the maximum life span of the User.
   *
   * @param value life span of the User
   * @param unit  unit of the life span. Allowed units are only Day, Hour or Minute.
   */
  public void setLifeSpan(int value, TimeSpanUnit unit);

  /**
   * Returns the time unit of the User's life span.
   *
   * @return time unit object
   *
   */
  public TimeSpanUnit getLifeSpanUnit();

  /**
   * Gets the max inactivity value.
   *
   * @return the max inactivity value
   */
  public int getMaxInactivity();

  /**
   * Sets the max inactivity value.
   *
   * @param maxInactivity the max inactivity value
   * @param unit          the unit in which the value is measured
   */
  public void setMaxInactivity(int maxInactivity, TimeSpanUnit unit);

  /**
   * Gets the time unit for measuring the max inactivity.
   *
   * @return the unit for measuring the max inactivity
   */
  public TimeSpanUnit getMaxInactivityUnit();

  /**
   * Returns the phone number of the User.
   *
   * @return verbal phone number of the User, or null
   */
   public String getPhoneNumber();

  /**
   * Sets the phone number of the User.
   *
   * @param phoneNumber verbal phone number
   */
   public void setPhoneNumber(String phoneNumber);

   /**
    * Returns the name of a MS Teams team the task can be discussed in.
    *
    * @return the associated team's name or null
    */
   public String getMSTeamsTeam();

   /**
    * Sets the name of a MS Teams team the task can be discussed in.
    *
    * @param msTeamsTeam name of the team or null
    */
   public void setMSTeamsTeam(String msTeamsTeam);

   /**
    * Returns the name of a MS Teams channel the task can be discussed in.
    *
    * @return the associated channel's name or null
    */
   public String getMSTeamsChannel();

   /**
    * Sets the name of a MS Teams channel the task can be discussed in.
    *
    * @param msTeamsChannel name of the channel or null
    */
   public void setMSTeamsChannel(String msTeamsChannel);
}
