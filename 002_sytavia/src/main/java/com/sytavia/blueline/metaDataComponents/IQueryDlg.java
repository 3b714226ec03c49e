/*
 * Query dialog definition that is both an IDialog and a security object. It holds the search
 * scope: database IDs, a date window with open-end flags, and a search range and unit. It also
 * holds limits (hit limit, a long time limit, threshold, max and user max hits), a linked
 * IResultDlg, layout codes and fulltext extras.
 */
package com.sytavia.blueline.metaDataComponents;

import com.sytavia.blueline.ISession;
import com.sytavia.blueline.security.ISecurityObject;

import java.util.Date;

public interface IQueryDlg extends IDialog, ISecurityObject
{


	public String[] getDatabaseIDs();

	public int getHitLimit();

	public long getTimeLimit();

	public Date getQueryFrom();

	public Date getQueryTo();

	public int getSearchRange();

	/**
	 * Search unit codes for getSearchUnit: day is 0, month 1, year 2.
	 * IQuickSearchShortcutDefinition uses separate RANGE_TYPE codes in a different order.
	 */
	public static final int SEARCHUNIT_DAY = 0;
	public static final int SEARCHUNIT_MONTH = 1;
	public static final int SEARCHUNIT_YEAR = 2;

	public int getSearchUnit();

	public static final int RTL_NONE = 0;
	public static final int RTL_SHOW_AT_BOTTOM = 1;

	public int getRangeTimeLine();

	public IResultDlg getResultDlg();

	public boolean isPartialMatching();

	public static final int ARRANGEMENT_TOP = 0;
	public static final int ARRANGEMENT_LEFT = 1;

	public int getArrangement();

	@Deprecated
	public String getDisplayString();
	
	public String getDisplayString( ISession session );

	public int getHitLimitThreshold();

	public int getMaxHits();
	
	public int getUserMaxHits();
	
	public boolean isStartRangeOpen();

	public boolean isEndRangeOpen();

	public boolean isShowDocumentViewer();
	
	public Date getModificationDate();
	
	public boolean isShowCharacterizingWords();
	
	public String getClusterExpression();
	
	public boolean isAsyncExecution();
	
	public String getExternalDatabaseView();
	
	public String getFacetSearchDefinitionID();
}
