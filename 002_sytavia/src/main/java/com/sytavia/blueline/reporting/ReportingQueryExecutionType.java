/*
 * Execution mode of a reporting query, returned by IReportingQuery.getExecutionType.
 */
package com.sytavia.blueline.reporting;

public enum ReportingQueryExecutionType {
	ASYNC,
	ADHOC,
	ASYNC_ADHOC;
}
