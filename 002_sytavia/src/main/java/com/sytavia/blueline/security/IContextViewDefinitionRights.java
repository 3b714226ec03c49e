/*
 * Context view definition rights EDIT 1 and DELETE 2, matching ContextViewDefinitionRight's client
 * values.
 */
package com.sytavia.blueline.security;

public interface IContextViewDefinitionRights {
    public final static String OBJECT_CLASS_NAME = "ContextViewDefinitions";

    public final static long EDIT = 1;
    public final static long DELETE = 1 << 1;
}
