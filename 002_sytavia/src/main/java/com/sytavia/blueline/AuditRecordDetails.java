package com.sytavia.blueline;

/**
 * Controls the level of detail when recording audit records.
 *
 */
public enum AuditRecordDetails {
	/**
	 * Reordering these constants changes their ordinals and compareTo results.
	 */
	NONE,
	KEY_VALUES,
	DESCRIPTOR_VALUES,
	CUSTOM_ATTRIBUTES
}
