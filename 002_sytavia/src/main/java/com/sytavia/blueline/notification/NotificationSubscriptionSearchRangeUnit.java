package com.sytavia.blueline.notification;

/**
 * A search range can be given to the execution of a query subscription, either as a fix period or a relative period prior to the point of
 *         execution or prior to another point in time. If set to {@link #FIXED} the start and end of the period are set to a fixed point in time. For all other
 *         values only the end of the period, the execution time, is set, the sart of the period relates to this time.
 */
public enum NotificationSubscriptionSearchRangeUnit {
	/**
	 * Searches items from the last year.
	 */
	YEAR,
	/**
	 * Searches items from the last month.
	 */
	MONTH,
	/**
	 * Searches items from the last day.
	 */
	DAY,
	/**
	 * searches items from a fix period of time.
	 */
	FIXED,
	/**
	 * searches items from a fixed start time.
	 */
	FIXED_START,
	/**
	 * From last execution up to now
	 */
	START_IS_LAST_EXECUTION_TIME
}
