package com.sytavia.blueline.security;

/**
 * This interface provides all filing environment rights.
 *
 */
public interface IFilingEnvironmentRigths {
    public final static String OBJECT_CLASS_NAME = "FilingEnvironments";

    /**
     * Single bits EDIT 1, DELETE 2 and USE 4; full mask 7.
     */
    public final static long EDIT = 1;
    public final static long DELETE = 1 << 1;
    public final static long USE = 1 << 2;
}
