package com.sytavia.blueline.security;

/**
 * This interface provides all entries which are linked on a specified object.
 * Each entry contains the entry type (e.g. allow or deny), the security identifier ID and type and the rights on the linked object.
 * 
 *
 */
public interface IExtSecurityEntry<T> {
	
    public String getSecurityIdentifierID();

    public SecurityEntryType getSecurityEntryType();

    public SecurityIdentifierType getSecurityIdentifierType();

    /**
     * Rights come back as an array of T values, not as a combined long mask.
     */
    public T[] getRightMask();
}
