package com.sytavia.blueline.audittrail;

/**
 * 
 * Enum describing the configured activation mode for an audit category
 *
 */
public enum AuditTrailActivationMode {

	/**
	 * Unknown mode.
	 */
	UNKNOWN,
	
	/**
	 * No (irreversible) deactivation available.
	 */
	NO_DEACTIVATION,
	
	/**
	 * Classification common for Content Repositories.<br>
	 * For a globally activated audit category the corresponding audit trail messages are logged in Content Repositories,
	 * and for a globally deactivated audit category no audit trail messages are logged in Content Repositories.
	 * 
	 * @see IAuditCategory#getGlobalActivationStatus()
	 */
	GLOBAL,

	/**
	 * Classification specific for Content Repositories.<br>
	 * In this mode the activation of certain audit categories needs to be enabled separately for each
	 * Content Repository.
	 */
	DATABASE;
	
}
