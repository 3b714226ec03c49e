/*
 * Lifecycle state of a reporting query, returned by IReportingQuery.getStatus.
 */
package com.sytavia.blueline.reporting;

public enum ReportingQueryStatus 
{
	ACTIVE,
	INACTIVE,
	IN_DELETION;
}
