package com.sytavia.blueline.metaDataComponents;

import com.sytavia.blueline.ISession;

public interface ISelectionBox extends IControl
{
	/**
	 * The type code comes from ComponentType, like the other controls in this package.
	 */
	public static final int TYPE = ComponentType.SELECTION_BOX.value;

	public String[] getItems();

	public int getMaxRowCount();

	public boolean isSorted();

	/**
	 * These mirror the StringMatrix getters of IResultListControl. There, the column numbers are
	 * documented as meaningful only after getAssignedStringMatrixID() has been checked for null.
	 */
	public String getAssignedStringMatrixID();

	public int getAssignedStringMatrixDisplayColumn();

	public int getAssignedStringMatrixIndexColumn();
	
	/**
	 * Get the default value for the lower boundary for the ranking value for the full text search (if supported by the database). If null, there is no default value.
	 * 
	 * @return The lower boundary for the fulltext ranking or null. The return value must not be set, but can therefore be overwritten in the defining XML file.
	 */
	public Integer getMinimumFulltextRelevance();

	/**
	 * Get the default value for the upper boundary for the distance value for the full text search (if supported by the database). If null, there is no default value.
	 * 
	 * @return The upper boundary for the fulltext distance or null. The return value must not be set, but can therefore be overwritten in the defining XML file.
	 */
	public Integer getMaximumFulltextDistance();

	/**
	 * Get the unresolved filter string of the control. The filter string may contain variables to fill.
	 * 
	 * @return Filter criterion for this control to shorten the item list in the UI.
	 */
	public String getAssignedStringMatrixFilterString();

	/**
	 * Get the filter string of the control. It's possible to fill the variables in the string.
	 * 
	 * @param session
	 * 			The session of the current user.
	 * @return Filter criterion for this control to shorten the item list in the UI.
	 */
	public String getAssignedStringMatrixFilterString(ISession session);
}
