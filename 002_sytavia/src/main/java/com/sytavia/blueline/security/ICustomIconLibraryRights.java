/*
 * Custom icon library rights: EDIT 1 and DELETE 2, plus an object class name.
 */
package com.sytavia.blueline.security;

public interface ICustomIconLibraryRights {
    public final static String OBJECT_CLASS_NAME = "CustomIconLibraries";

    public final static long EDIT = 1;
    public final static long DELETE = 1 << 1;
}
