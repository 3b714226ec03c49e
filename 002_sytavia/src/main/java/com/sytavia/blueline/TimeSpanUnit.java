package com.sytavia.blueline;

/**
 * No explicit codes, so ordinals follow declaration order.
 */
public enum TimeSpanUnit {
	/**
	 * Represents a day.
	 */
	DAY, 

	/**
	 * Represents a month.
	 */
	MONTH, 

	/**
	 * Represents a year.
	 */
	YEAR;
}
