package com.sytavia.blueline.metaDataComponents;

/***
 * The feed entry categories for a @link FolderDisplay
 * 
 * 
 */
public enum FolderDisplayFeedEntryCategory {
    /**
     * The same first four categories as the document-side enum, without related-version entries.
     */
    COMMENT,
    RATING,
    AUDIT_TRAIL_GENERAL,
    AUDIT_TRAIL_READ;
}
