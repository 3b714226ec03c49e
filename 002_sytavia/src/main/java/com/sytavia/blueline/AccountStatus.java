package com.sytavia.blueline;

/**
 * The Account Status of a User in the system.
 *
 */

public enum AccountStatus {
	/**
	 * Active account.
	 */
	ACTIVE,
	/**
	 * Blocked account.
	 */
	BLOCKED,
	/**
	 * Disabled account.
	 */
	DISABLED
}
