/*
 * Kind of a query component, returned by IReportingQueryComponent.getType.
 */
package com.sytavia.blueline.reporting;

public enum ReportingQueryComponentType 
{
	SQL,
	HARD_CODED,
	CQL,
	SEARCH_ID,
	SQL_FROM,
	SQL_GROUP_BY;
}
