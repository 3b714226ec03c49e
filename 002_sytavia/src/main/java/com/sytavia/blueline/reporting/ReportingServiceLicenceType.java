/*
 * Licence level of a reporting query, returned by IReportingQuery.getLicenceType.
 */
package com.sytavia.blueline.reporting;

public enum ReportingServiceLicenceType {
	FOUNDATION,
	STANDARD,
	ENTERPRISE;
}
