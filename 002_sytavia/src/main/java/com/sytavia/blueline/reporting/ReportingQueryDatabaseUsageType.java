package com.sytavia.blueline.reporting;

/**
 * Read through IReportingQuery.getDatabaseUsageType, alongside its getDatabaseIDs list.
 */
public enum ReportingQueryDatabaseUsageType {
	NONE, //No database (for example for display-only)
	ALL_STANDARD_DATABASES,
	ALL_WORKFLOW_DATABASES,
	DEDICATED_DATABASES;
}
