package com.sytavia.blueline.security;

/**
 * This interface provides all document display rights.
 *
 */
public interface IDocumentDisplayRights {

    public final static String OBJECT_CLASS_NAME = "DocumentDisplays";

    /**
     * RIGHT_ prefix as in IActiveXWindowDefinitionRights; single bits 1 and 2.
     */
    public final static long RIGHT_EDIT = 1;
    public final static long RIGHT_DELETE = 1 << 1;
}
