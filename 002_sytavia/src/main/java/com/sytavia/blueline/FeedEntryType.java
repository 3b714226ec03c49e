package com.sytavia.blueline;

/**
 *
 * The type of the feed entry.
 *
 */
public enum FeedEntryType {
	/**
	 * Append new entry types at the end so existing ordinals stay the same.
	 */
	AUDIT_TRAIL,
  RATING,
  COMMENT,
  TASK,
  PI_MAIN_DOCUMENT_AUDIT_TRAIL,
  PI_DOCUMENTS_AUDIT_TRAIL,
  RELATED_VERSION_COMMENT,
  RELATED_VERSION_RATING 
}
