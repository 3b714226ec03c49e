package com.sytavia.blueline;

/**
 * <p>
 * Enumeration of server license types.
 * </p>
 */
public enum ServerLicenseType {

	/**
	 * UNKNOWN is declared first and so has ordinal 0.
	 */
	UNKNOWN,
	NAMED_USERS_ONLY,
	CONCURRENT_USERS_ONLY,
	NAMED_AND_CONCURRENT_USERS

	;
}
