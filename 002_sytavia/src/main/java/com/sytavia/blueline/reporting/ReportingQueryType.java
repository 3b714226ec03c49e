/*
 * Kind of a reporting query, returned by IReportingQuery.getReportingQueryType.
 */
package com.sytavia.blueline.reporting;

public enum ReportingQueryType {
	SQL,
	HARD_CODED,
	SQL_SEARCHID,
	SQL_CQL,
	CQL;
}
