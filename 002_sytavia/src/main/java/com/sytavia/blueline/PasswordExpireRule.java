package com.sytavia.blueline;

/**
 * Enumeration to define behaviour when password expires in {@link PasswordPolicy}.
 *
 */
public enum PasswordExpireRule {

	/**
	 * Use values from system settings
	 */
	USE_DEFAULT,
	/**
	 * Password does not expire ever.
	 */
	NEVER_EXPIRES,
	/**
	 * Password expires on unit count for user defined units.
	 */
	EXPIRES_ON_UNIT_COUNT;
}
