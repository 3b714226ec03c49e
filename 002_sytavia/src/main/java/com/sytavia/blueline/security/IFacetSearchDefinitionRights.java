package com.sytavia.blueline.security;

/**
 * This interface provides all facet search definition rights.
 *
 */
public interface IFacetSearchDefinitionRights {
    public final static String OBJECT_CLASS_NAME = "FacetSearchDefinitions";

    /**
     * Only EDIT 1 and DELETE 2; full mask 3.
     */
    public final static long EDIT = 1;
    public final static long DELETE = 1 << 1;
}
