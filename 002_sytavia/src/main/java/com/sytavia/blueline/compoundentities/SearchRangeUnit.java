/*
 * Search range units for node queries, including fixed-start and fixed-range forms.
 */
package com.sytavia.blueline.compoundentities;

public enum SearchRangeUnit {
	UNKNOWN, DAY, MONTH, YEAR, FIXSTART, FIXRANGE
}
