package com.sytavia.blueline.audittrail;

/**
 * 
 * Enum describing the different activation status of audit categories
 *
 */
public enum AuditTrailActivationStatus {
	
	/**
	 * Unknown status.
	 */
	UNKNOWN,
	
	/**
	 * No (irreversible) deactivation feature available. Therefore no activation status is possible.
	 */
	NONE,
	
	/**
	 * Audit categories which are active. Depending on the {@link AuditTrailActivationMode} a category can be
	 * globally active, or active in a certain Content Repository.
	 */
	ACTIVATED,
	
	/**
	 * Audit categories which are deactivated.
	 */
	DEACTIVATED,
	
	/**
	 * Audit categories which are activated irreversibly. The activation can not be changed back to deactivation.
	 */
	IRREVERSIBLY_ACTIVATED;
	
}
