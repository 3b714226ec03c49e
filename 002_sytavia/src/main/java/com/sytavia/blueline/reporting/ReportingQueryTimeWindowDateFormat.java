/*
 * Date format of a reporting query's time window, returned by getTimeWindowDateFormat.
 */
package com.sytavia.blueline.reporting;

public enum ReportingQueryTimeWindowDateFormat {
	DATE_AS_YYYYMMDD,
	DATETIME_AS_YYYYMMDDHHMMSSMMM,
	DATE_AS_MILLISECONDS;
}
