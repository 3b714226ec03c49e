/*
 * Descriptor definition rights as single bits with their object class name.
 */
package com.sytavia.blueline.security;

public interface IDescriptorDefinitionRights {
    public final static String OBJECT_CLASS_NAME = "DescriptorDefinitions";

    public final static long EDIT = 1;
    public final static long DELETE = 1 << 1;

    @Deprecated
    public final static long USE_FOR_QUERY = 1 << 2;
    @Deprecated
    public final static long USE_FOR_ARCHIVE = 1 << 3;
    /**
     * CHANGE_VALUE is 1 << 4 (16); no other constant reuses the deprecated bits 4 and 8.
     */
    public final static long CHANGE_VALUE = 1 << 4;
}
