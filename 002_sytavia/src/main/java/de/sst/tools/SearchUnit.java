package de.sst.tools;

/**
 * The unit of a search range: a count of days, months or years back from now, or fixed dates.
 */
public enum SearchUnit {
	DAY, MONTH, YEAR, FIXED_RANGE, FIXED_START
}
