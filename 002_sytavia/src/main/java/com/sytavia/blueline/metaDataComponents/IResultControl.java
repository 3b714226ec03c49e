package com.sytavia.blueline.metaDataComponents;

import com.sytavia.blueline.ISession;

/**
 * One ResultDlg column; its StringMatrix lookup and width settings come from IResultListControl.
 */
public interface IResultControl extends IResultListControl
{
	/**
	 * LEFT is 0, CENTER 1 and RIGHT 2. IWFResultControl swaps CENTER and RIGHT, so its alignment
	 * codes must not be passed here.
	 */
	public static final int ALIGNMENT_LEFT = 0;
	public static final int ALIGNMENT_CENTER = 1;
	public static final int ALIGNMENT_RIGHT = 2;

	/**
	 * Codes for getSortOrder(); IWFResultControl.SORTORDER_* use the same numbers.
	 */
	public static final int SORT_NONE = 0;
	public static final int SORT_ASCENDING = 1;
	public static final int SORT_DESCENDING = 2;

	/**
	 * These are plain codes, not bit flags. TOP_ASCENDING is 2, whereas TOP | ASCENDING would be 0
	 * | 1 = 1, so compare values with ==. IWFResultControl.SORTLEVEL_* use the same numbers.
	 */
	public static final int MULTIPLESORT_TOP = 0;
	public static final int MULTIPLESORT_ASCENDING = 1;
	public static final int MULTIPLESORT_TOP_ASCENDING = 2;
	public static final int MULTIPLESORT_DESCENDING = 3;
	public static final int MULTIPLESORT_TOP_DESCENDING = 4;

	/**
	 * Gets the ID of this result column.
	 * 
	 * @return The ID of this result column.
	 */
	public String getID();

	/**
	 * Gets the value that determines how this result column is sorted in the ResultDlg.
	 * 
	 * @return A constant defined in IResultControl that determines how this result column is sorted in the ResultDlg.
	 */
	public int getSortOrder();

	/**
	 * Gets the alignment of this result column in the display.
	 * @return A constant of IResultControl that defines how the result column is aligned in the UI.
	 */
	public int getAlignment();

	/**
	 * Gets the position of this result column for the sorting in the ResultDlg.
	 * 
	 * @return An integer that defines the order in which the columns are sorted.
	 */
	public int getSortPosition();

	/**
	 * Gets the setting of how this result column is sorted in relation to other columns.
	 * 
	 * @return An integer that defines how the result column is sorted in relation to other columns.
	 */
	public int getMultipleSort();

	/**
	 * Gets the label for this result column. This is the label that is displayed in UIs (e.g. the head line of the ResultDlg).
	 * 
	 * @return The label for this result column.
	 */
	public String getLabel();

	/**
	 * Gets the language specific label for this result column. This is the label that is displayed in UIs (e.g. the head line of the
	 * ResultDlg).
	 * 
	 * @param session
	 *            The session of the current user.
	 * @return The label for this result column in the correct language.
	 */
	public String getLabel(ISession session);

	/**
	 * Gets the control that is used for changing the text of a key attribute in the ResultDlg. This is only available for indexdata
	 * (metadata) attributes of the ResultDlg.
	 * 
	 * @return The control that is used for changing the text of a key attribute in the ResultDlg.
	 */
	public IControl getSingleKeyChangeControlDefinition();

	/**
	 * Gets the title of the dialog that is used to change the attribute text in the ResultDlg. This is only used in combination with a
	 * StringControl that is returned by method getSingleKeyChangeControlDefinition().
	 * 
	 * @return The title of the dialog that is used to change the key in the ResultDlg.
	 */
	public String getSingleKeyChangeDialogTitle();

	public String getSingleKeyChangeDialogTitle(ISession session);

	/**
	 * The column exposes separate format rules for displayed, grouped and filtered values.
	 */
	public ColumnValueFormatRule getDisplayValueFormatRule();

	public ColumnValueFormatRule getGroupValueFormatRule();

	public ColumnValueFormatRule getFilterValueFormatRule();

	public boolean isHideWhenEmpty();

	public String getIconID();

	public String getCode();

	public String getToolTipText();

	public boolean isUIAccessibleValueDescription();
	
	public ValueSource getValueSource();
}
