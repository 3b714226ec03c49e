package com.sytavia.blueline.security;

import com.sytavia.blueline.BlueLineException;

/**
 * This interfaces provides all extended access control entries.
 *
 */
public interface IExtSecurityEntries<T> extends Iterable<IExtSecurityEntry<T>> {
	
	/**
	 * Creates or changes an access control entry for the object.
	 * 
	 * @param securityEntryType The type of security entry (e.g. allow or deny)
	 * @param securityIdentifierID The ID of the security identifier which is set to the entry (e.g. group-ID)
	 * @param securityIdentifierType The type of the security identifier which is set to the entry (e.g. Group)
	 * @param rightMask The rights of the entry (e.g. EDIT or DELETE). You can combine multiple rights.
	 * 
	 * @throws BlueLineException
	 */
	public void setSecurityIdentifier(SecurityEntryType securityEntryType, String securityIdentifierID, SecurityIdentifierType securityIdentifierType, T... rightMask) throws BlueLineException;
	
}
