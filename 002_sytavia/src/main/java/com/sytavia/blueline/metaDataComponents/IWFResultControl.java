/*
 * Describes one column of a workflow result list. To IResultListControl it adds an ID, title,
 * alignment, user data, hierarchy level, sort level and sort order.
 */
package com.sytavia.blueline.metaDataComponents;

import com.sytavia.blueline.ISession;

public interface IWFResultControl extends IResultListControl
{
	/**
	 * These alignment values differ from IResultControl: here RIGHT is 1 and CENTER is 2, the
	 * reverse of IResultControl. A raw int therefore must not be passed between the two
	 * interfaces.
	 */
	public static final int ALIGNMENT_LEFT = 0;
	public static final int ALIGNMENT_RIGHT = 1;
	public static final int ALIGNMENT_CENTER = 2;

	/**
	 * The sort order values match IResultControl's SORT_ constants, and the sort level values
	 * match its MULTIPLESORT_ constants.
	 */
	public static final int SORTORDER_ASC = 1;
	public static final int SORTORDER_DESC = 2;
	public static final int SORTORDER_NONE = 0;
	public static final int SORTLEVEL_TOP = 0;
	public static final int SORTLEVEL_ASC = 1;
	public static final int SORTLEVEL_TOP_ASC = 2;
	public static final int SORTLEVEL_DESC = 3;
	public static final int SORTLEVEL_TOP_DESC = 4;

	public String getId();

	public String getTitle();

	public int getAlignment();

	public String getUserData();

	public int getHierarchyLevel();

	public int getSortLevel();

	public int getSortOrder();

	/**
	 * Use method getDisplayString(ISession session) instead
	 */
	@Deprecated
	public String getDisplayString();

	public String getDisplayString(ISession session);
}
