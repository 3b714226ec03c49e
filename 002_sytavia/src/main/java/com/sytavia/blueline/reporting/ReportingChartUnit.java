package com.sytavia.blueline.reporting;

/**
 * Not ordered by magnitude: KILOBYTE and PETABYTE follow AUTO_TIME, so do not compare ordinals.
 */
public enum ReportingChartUnit {
	NONE,
	BYTE,
	MEGABYTE,
	GIGABYTE,
	TERABYTE,
	MICROSECOND,
	MILLISECOND,
	SECOND,
	MINUTE,
	HOUR,
	DAY,
	MONTH,
	YEAR,
	AUTO_TIME, //Automatically determine the needed unit for time
	KILOBYTE,
	PETABYTE,
	AUTO_DATAVOLUME, //Automatically determine the needed unit for memory
	BOOL_YN,
	BOOL_10,
	BOOL_TF,
	BOOL_TRUEFALSE
	;
}
