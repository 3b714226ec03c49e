/*
 * Execution mode of a chart, returned by IReportingChart.getExecutionType.
 */
package com.sytavia.blueline.reporting;

public enum ReportingChartExecutionType {
	ASYNC,
	SYNC;
}
