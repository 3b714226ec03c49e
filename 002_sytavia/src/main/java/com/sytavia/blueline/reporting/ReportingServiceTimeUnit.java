/*
 * Unit of a reporting query's lifetime, returned by IReportingQuery.getLifeTimeUnit.
 */
package com.sytavia.blueline.reporting;

public enum ReportingServiceTimeUnit {
	YEARS,
	MONTH,
	DAYS,
	HOURS,
	MINUTES;
}
