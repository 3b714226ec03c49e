package com.sytavia.blueline.security;

/**
 * A IAccessIdentifierSource is a source where a IAccessIdentifier can be assigned to.
 * In most cases the IAccessIdentifierSource is also a IAccessIdentifier.
 *
 */
public interface IAccessIdentifierSource {
    public IAccessIdentifier getAccessIdentifier();
    /**
     * Parents come back as an array, so one source can sit under several others.
     */
    public IAccessIdentifierSource[] getAccessIdentifierParents();
    public String getSystemID();
}
