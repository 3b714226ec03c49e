package com.sytavia.blueline.metaDataComponents;

/***
 * The feed entry categories for a @link DocumentDisplay
 * 
 * 
 */
public enum DocumentDisplayFeedEntryCategory {
    COMMENT,
    RATING,
    AUDIT_TRAIL_GENERAL,
    AUDIT_TRAIL_READ,
    /**
     * These two cover related versions. The folder-side category enum has only the first four.
     */
    RELATED_VERSION_COMMENT,
    RELATED_VERSION_RATING;
}
