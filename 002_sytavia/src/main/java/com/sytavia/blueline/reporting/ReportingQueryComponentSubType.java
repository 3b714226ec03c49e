/*
 * Subtype of a query component, returned by IReportingQueryComponent.getSubType.
 */
package com.sytavia.blueline.reporting;

public enum ReportingQueryComponentSubType 
{
	NONE,
	GENERIC,
	ORACLE,
	MS_SQL,
	DB2;
}
