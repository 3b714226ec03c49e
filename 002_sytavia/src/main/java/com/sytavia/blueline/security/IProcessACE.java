/*
 * Declares one process access entry. It names a receiver, as a resolvable org element and a
 * receiver definition ID, and pairs it with a replaceable ProcessPermission.
 */
package com.sytavia.blueline.security;

import com.sytavia.blueline.BlueLineException;
import com.sytavia.blueline.bpm.IResolvableOrgaElement;

public interface IProcessACE
{

	public ProcessPermission getPermission();

	public void setPermission(ProcessPermission right)
			throws BlueLineException;

	public String getReceiverDefinitionID();

	/**
	 * Returns the receiver of this ACE.
	 */
	IResolvableOrgaElement getResolvableOrgaElement();
}
