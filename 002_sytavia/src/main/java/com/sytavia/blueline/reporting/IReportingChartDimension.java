/*
 * Read-only view of one chart dimension: its descriptor, dimension type and separate chart and
 * data units; only the descriptor lookup can throw.
 */
package com.sytavia.blueline.reporting;

import com.sytavia.blueline.BlueLineException;
import com.sytavia.blueline.IDescriptor;

import java.util.Date;

public interface IReportingChartDimension {
	IDescriptor getDescriptor()  throws BlueLineException;
	Date getModificationDate();
	ReportingChartDimensionType getReportingChartDimensionType();
	ReportingChartUnit getChartUnit();
	ReportingChartUnit getDataUnit();
}
