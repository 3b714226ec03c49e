package com.sytavia.blueline.metaDataComponents;

/**
 * There are no text codes, and valueOf(name) throws on unknown names.
 */
public enum FacetReductionMode {
    NONE,
    COMPLETE,
    /***
     * Determines to keep any facets that are currently part of an active selection. All other facets (which are not part of an active selection) are removed.
     */
    KEEP_FACETS_WITH_SELECTION,
    ADVANCED
}
