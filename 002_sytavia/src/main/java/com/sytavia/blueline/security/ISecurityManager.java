/*
 * Declares rights checks, denials and lookups, each tied to a session. Every right is passed as a
 * long mask, the same type as the constants in the rights interfaces.
 */
package com.sytavia.blueline.security;

import com.sytavia.blueline.BlueLineException;
import com.sytavia.blueline.ISession;

public interface ISecurityManager
{
	/**
	 * hasRight declares no checked exception, while denyRight and removeRightDenial declare
	 * BlueLineException.
	 */
	public boolean hasRight(ISession session,
			ISecurityObject securityObject,
			long right);

	/**
	 * This overload takes the class name and object ID as strings in place of an ISecurityObject,
	 * matching that interface's two getters.
	 */
	public boolean hasRight(ISession session,
			String securityObjectClass,
			String securityObjectID,
			long right);

	public void denyRight(ISession session,
			ISecurityObject securityObject,
			long right)
			throws BlueLineException;

	public void removeRightDenial(ISession session,
			ISecurityObject securityObject,
			long right)
			throws BlueLineException;

	public String[] getSecurityObjectNames(ISession session,
			String securityObjectClass)
			throws BlueLineException;

	public ISecurityObjectInformation getSecurityObjectInformation(ISession session,
			String securityObjectClass,
			String securityObjectID)
			throws BlueLineException;
}
