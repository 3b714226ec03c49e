/*
 * ActiveX-Window definition constants: an object class name and three single-bit rights, 1, 2 and
 * 4, that can be combined into one mask.
 */
package com.sytavia.blueline.security;

/**
 * This interfaces provides all ActiveX-Window definition rights.
 *
 */
public interface IActiveXWindowDefinitionRights {
    public final static String OBJECT_CLASS_NAME = "ActiveXWindowDefinitions";

    public final static long RIGHT_EDIT = 1;
    public final static long RIGHT_DELETE = 1 << 1;
    public final static long RIGHT_USE = 1 << 2;
}
