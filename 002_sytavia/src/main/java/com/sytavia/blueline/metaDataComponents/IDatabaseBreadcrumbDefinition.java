/*
 * Defines a breadcrumb search over one or more databases. It holds per-descriptor breadcrumb
 * definitions, a hit limit, a result dialog ID, and a search range given either as a count of
 * units or by fixed dates.
 */
package com.sytavia.blueline.metaDataComponents;

import com.sytavia.blueline.ISession;

import java.util.Date;

public interface IDatabaseBreadcrumbDefinition {
	
	/**
	 * The int codes that getSearchRangeUnit returns, from 0 to 4: years, months and days count
	 * back by getSearchRangeCount, while the two FIXED codes use fixed dates instead.
	 */
	int RANGE_UNIT_YEARS = 0;
	int RANGE_UNIT_MONTHS = 1;
	int RANGE_UNIT_DAYS = 2;
	int RANGE_UNIT_FIXED_RANGE = 3;
	int RANGE_UNIT_FIXED_START = 4;
	
	String[] getDatabaseIDs();
	IDescriptorBreadcrumbDefinition[] getDescriptorBreadcrumbDefinitions();
	/**
	 * Deprecated; the overload that takes an ISession is the session-aware form.
	 */
	@Deprecated()
	String getDisplayString();
	String getDisplayString(ISession session);
	Date getEndDate();
	int getHitLimit();
	String getName();
	String getResultDlgID();
	int getSearchRangeCount();
	int getSearchRangeUnit();
	Date getStartDate();
	Date getQueryFrom();
	Date getQueryTo();

}
