/*
 * Getters for one security object's ID, descriptions, display name and additional information.
 */
package com.sytavia.blueline.security;

public interface ISecurityObjectInformation
{
	public String getObjectID();

	public String getInternalDescription();

	public String getDisplayName();

	public String getAdditionalInformation();
}
