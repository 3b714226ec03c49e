/*
 * Read-only view of one reporting chart definition; the dimension getter alone declares
 * BlueLineException, so callers of the other getters need no handling.
 */
package com.sytavia.blueline.reporting;

import com.sytavia.blueline.BlueLineException;

import java.util.Date;

public interface IReportingChart {
	
	String getID();
	String getTitle();
	String getTranslatedTitle();
	Date getModificationDate();
	ReportingChartType getReportingChartType();
	IReportingChartDimension[] getReportingChartDimensions() throws BlueLineException;
	int getTopN();
	String getConfiguration();
	ReportingChartExecutionType getExecutionType();
	boolean isPivoted();
}
