package com.sytavia.blueline;

import com.sytavia.blueline.security.ISecurityObject;

/**
 * A system on the BlueLine server.
 */
public interface ISystem extends ISecurityObject {
  /**
   * Returns the name of the archive as defined on the application server.
   *
   * @return the archive name
   */
  public String getName();

  /**
   * Returns the alias ID of the archive.
   * <p>
   * If no name has been defined this method returns the same as getInternalID does.
   * @return the requested archive ID
   */
  public String getId();

  /**
   * Returns the internal ID of the archive.
   */
  public String getInternalId();

  /**
   * Returns the display string of the archive.
   * <p>
   * If no name has been defined this method returns the same as getInternalID does.
   * @return the requested archive name
   */
  public String getDisplayString();
  
  /**
   * This method returns if this system supports external authentication like Kerberos, or SPNEGO.
   * @return boolean if external authentication is allowed.
   * @throws BlueLineException on error
   */
  public boolean isExternalAuthenticationSupported() throws BlueLineException;
  
  /**
   * Returns the service principal name of the BlueLine server.
   * This method is used only by external authentication like Kerberos, or SPNEGO.
   * @return String the current service principal name.
   */
  public String getServicePrincipalName() throws BlueLineException;
  
  /**
   * Unlike isExternalAuthenticationSupported and getServicePrincipalName above, this declares no
   * BlueLineException, so callers need no checked-exception handling.
   */
  public boolean isPasswordResetActive();
}
