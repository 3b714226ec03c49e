/*
 * Role of a chart dimension, returned by IReportingChartDimension.getReportingChartDimensionType.
 */
package com.sytavia.blueline.reporting;

public enum ReportingChartDimensionType {
	X,
	Y,
	Z,
	R;
}
