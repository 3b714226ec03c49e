package com.sytavia.blueline;

/**
 * A null property maps to NEVER_ACTIVATED, which is kept distinct from zero (INACTIVE).
 */
public enum SingleInstanceStorageStatus {

	/**
	 * Single Instance Storage has never been activated (property is null).
	 */
	NEVER_ACTIVATED,

	/**
	 * Single Instance Storage is activated (property value is ONE).
	 */
	ACTIVE,

	/**
	 * Single Instance Storage is deactivated (property value is ZERO).
	 */
	INACTIVE;

}
