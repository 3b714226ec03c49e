package com.sytavia.blueline.security;

/**
 * This interface provides all dashboard definition rights.
 *
 */
public interface IDashboardDefinitionRights {
    public final static String OBJECT_CLASS_NAME = "DashboardDefinitions";

    /**
     * Same values as DashboardDefinitionRight: EDIT 1, DELETE 2 and USE 4.
     */
    public final static long EDIT = 1;
    public final static long DELETE = 1 << 1;
    public final static long USE = 1 << 2;
}
