/*
 * Step size of a reporting query's time window, returned by getTimeWindowStepSize.
 */
package com.sytavia.blueline.reporting;

public enum ReportingQueryTimeWindowStepSize {
	MINUTES,
	HOURS,
	DAYS,
	WEEKS,
	MONTHS,
	QUARTERS,
	YEARS
	;
}
