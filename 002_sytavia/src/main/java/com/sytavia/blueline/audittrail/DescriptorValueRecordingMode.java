package com.sytavia.blueline.audittrail;

/**
 * IAuditRecord#getDescriptorValueRecordingMode returns this to tell which descriptor values a
 * record holds.
 */
public enum DescriptorValueRecordingMode {
	/**
	 * Unknown recording mode.
	 */
	UNKNOWN,
	
	/**
	 * The audit category of this audit record is configured for logging
	 * the old and the new values of descriptors of the referenced target objects.
	 */
	OLD_AND_NEW_VALUES,
	
	/**
	 * The audit category of this audit record is configured for logging
	 * only the new values of descriptors of the referenced target objects.
	 */
	NEW_VALUES_ONLY

}
