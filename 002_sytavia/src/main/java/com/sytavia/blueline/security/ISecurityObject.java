/*
 * Identifies an object for rights checks by class name and object ID.
 */
package com.sytavia.blueline.security;

public interface ISecurityObject
{
	public String getSecurityObjectClassName();

	public String getSecurityObjectID();
}
