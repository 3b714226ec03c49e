/*
 * Chart kind returned by IReportingChart.getReportingChartType; includes a NO_CHART value.
 */
package com.sytavia.blueline.reporting;

public enum ReportingChartType {
	PIE_CHART,
	BAR_CHART,
	BAR_HIERARCHICAL,
	BAR_STACKED,
	BAR_STACKED_HIERARCHICAL,
	BUBBLE_CHART,
	NO_CHART,
	SCATTER_CHART,
	LINE_CHART,
	SUNBURST;
}
