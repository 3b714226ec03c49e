/*
 * Breadcrumb definition rights as bits 1, 2, 4 and 8 with their object class name; all four
 * together make 15.
 */
package com.sytavia.blueline.security;

/**
 * This interface provides all breadcrumb definition  rights.
 *
 */
public interface IBreadcrumbDefinitionRights {
    public final static String OBJECT_CLASS_NAME = "BreadcrumbDefinitions";

    public final static long EDIT = 1;
    public final static long DELETE = 1 << 1;
    public final static long USE = 1 << 2;
    public final static long USE_WITH_WEBDAV = 1 << 3;
}
