/*
 * Read-only view of a reporting query definition: names and their translated forms, creator and
 * modifier IDs, lifetime, priority, target databases, component parts, charts, status and time
 * window settings. Four getters declare BlueLineException: the fully qualified name, the
 * namespace, and the chart and component arrays.
 */
package com.sytavia.blueline.reporting;

import com.sytavia.blueline.BlueLineException;

import java.util.Date;

public interface IReportingQuery {

	String getCategory();
	String getTranslatedCategory();
	String getCreatorID();
	String getDescription();
	String getTranslatedDescription();
	String getFullyQualifiedName() throws BlueLineException;
	int getLifeTimeDuration();
	ReportingServiceTimeUnit getLifeTimeUnit();
	String getMessage();
	String getModificatorID();
	String getName();
	String getTranslatedName();
	String getNamespace() throws BlueLineException;
	int getPriority();
	int getReportingCounter();
	String getResultTypeID();
	String getID();
	String getTimesliceID();
	Date getCreationDate();
	Date getModificationDate();
	Date getLastExecutionTimestamp();
	ReportingServiceLicenceType getLicenceType();
	/**
	 * Each returned chart in turn gives its dimensions through a getter that can also throw
	 * BlueLineException.
	 */
	IReportingChart[] getReportingCharts() throws BlueLineException;
	ReportingQueryExecutionType getExecutionType();
	ReportingQueryDatabaseUsageType getDatabaseUsageType();
	String[] getDatabaseIDs();
	IReportingQueryComponent[] getReportingQueryComponents() throws BlueLineException;
	ReportingQueryType getReportingQueryType();
	ReportingQueryStatus getStatus();
	
	/**
	 * Time window settings; their format and step size come from enums of this package.
	 */
	ReportingQueryTimeWindowDateFormat getTimeWindowDateFormat();
	Date getTimeWindowEndDate();
	Date getTimeWindowLastDate();
	Date getTimeWindowStartDate();
	String getTimeWindowStartTimeQuery();
	ReportingQueryTimeWindowStepSize getTimeWindowStepSize();
	ReportingQueryPartitionUsageType getPartitionUsageType();
	String getResultDlgID();
	
	
	TranslationMode getTranslationMode();
	
}
