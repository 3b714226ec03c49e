/*
 * Categories of process feed entries: comments, ratings, tasks, and kinds of audit trail,
 * including the main document's audit trail.
 */
package com.sytavia.blueline.metaDataComponents;

public enum ProcessDisplayFeedEntryCategory
{
	COMMENT,
	RATING,
	TASK,
	AUDIT_TRAIL_GENERAL,
	AUDIT_TRAIL_READ,
	AUDIT_TRAIL_TASK,
	PI_MAIN_DOCUMENT_AUDIT_TRAIL_GENERAL,
	PI_MAIN_DOCUMENT_AUDIT_TRAIL_READ;
}
