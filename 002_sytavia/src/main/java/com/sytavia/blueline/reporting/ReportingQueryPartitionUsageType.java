/*
 * Partition usage of a reporting query, returned by IReportingQuery.getPartitionUsageType.
 */
package com.sytavia.blueline.reporting;

public enum ReportingQueryPartitionUsageType {
	PARTITION_SENSITIVE,
	PARTITION_INSENSITIVE;
}
