package com.sytavia.blueline;

/**
 * Enumeration to define used time unit type in {@link PasswordPolicy} when password expires.
 *
 */
public enum PasswordExpireUnit {

	/**
	 * Expires no matter what.
	 */
	LOGIN,
	/**
	 * Day based unit type.
	 */
	DAY,
	/**
	 * Week based unit type.
	 */
	WEEK,
	/**
	 * Month based unit type.
	 */
	MONTH,
	/**
	 * Year based unit type.
	 */
	YEAR;
}
