/*
 * Holds the display settings of one result column: alignment, sort order and level, hierarchy
 * level, title, user data, visibility, string matrix assignment and maximum width. Three setters
 * turn the text values from a definition into integer codes stored in the same fields as the plain
 * int setters. The title is translated per session. The constructor is protected, so instances
 * come from subclasses or code in the same package.
 */
package com.sytavia.intuitivMetaData.implementation.workflow;

import com.sytavia.blueline.ISession;
import com.sytavia.blueline.metaDataComponents.IWFResultControl;
import com.sytavia.intuitivMetaData.implementation.TranslatedObject2;

public class WFResultControl extends TranslatedObject2 implements IWFResultControl {
	public static final String VALUE_ALIGN_LEFT = "Left";
	public static final String VALUE_ALIGN_RIGHT = "Right";
	public static final String VALUE_ALIGN_CENTER = "Center";
	
	public static final String VALUE_SORT_ASC = "Increasing";
	public static final String VALUE_SORT_DSC = "Decreasing";
	public static final String VALUE_SORT_NONE = "None";
	
	public static final String VALUE_MSORT_TOP = "HitAtTop";
	/**
	 * Same text as VALUE_SORT_ASC, and VALUE_MSORT_DSC matches VALUE_SORT_DSC. In setSortLevelId,
	 * however, "Decreasing" matches no branch and yields 3.
	 */
	public static final String VALUE_MSORT_ASC = "Increasing";
	public static final String VALUE_MSORT_TOP_ASC = "Increasing.HitAtTop";
	public static final String VALUE_MSORT_DSC = "Decreasing";
	
	private int alignment;
	/**
	 * hierarchyLevel starts at 0 and visible starts true. Unset int fields, including alignment,
	 * keep Java's default of 0.
	 */
	private int hierarchyLevel = 0;
	private int sortLevel;
	private int sortOrder;
	private String title = null;
	private String userData = null;
	private boolean visible = true;
	
	private String assignedStringMatrixID;
	private int assignedStringMatrixDisplayColumn;
	private int assignedStringMatrixIndexColumn;
	private int assignedStringMatrixSortColumn;
	private int maxColumnWidth;
	
	protected WFResultControl () {
		
	}
	public int getAlignment() {
		return alignment;
	}

	public int getHierarchyLevel() {
		return hierarchyLevel;
	}

	public int getSortLevel() {
		return sortLevel;
	}

	public int getSortOrder() {
		return sortOrder;
	}

	public String getTitle() {
		return title;
	}

	public String getDisplayString() {
		return title;
	}

	public String getDisplayString(ISession session) {
		return getTranslatedText(session, "Title", title);
	}

	public String getUserData() {
		return userData;
	}

	public boolean isVisible() {
		return visible;
	}

	public void setAlignment(int alignment) {
		this.alignment = alignment;
	}

	public void setHierarchyLevel(int hierarchyLevel) {
		this.hierarchyLevel = hierarchyLevel;
	}

	public void setSortLevel(int sortLevel) {
		this.sortLevel = sortLevel;
	}

	public void setSortOrder(int sortOrder) {
		this.sortOrder = sortOrder;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setUserData(String userData) {
		this.userData = userData;
	}

	public String getId() {
		// The id is the user data, so calling setUserData changes it.
		return this.userData;
	}

	public void setVisible(boolean visible) {
		this.visible = visible;
	}

	public void setAlignmentId(String align) {
		// Codes are Left 0, Right 1 and Center 2. Numeric strings are one-based and shifted down,
		// so "2" gives 1. Any other value, including null, gives 0.
		if (VALUE_ALIGN_RIGHT.equals(align)) {
			alignment = 1;
		} else if (VALUE_ALIGN_CENTER.equals(align)) {
			alignment = 2;
		// In case something bad slipped into the File
		} else if ("1".equals(align)) {
			alignment = 0;
		} else if ("2".equals(align)) {
			alignment = 1;
		} else if ("3".equals(align)) {
			alignment = 2;
		} else {
			alignment = 0;
		}
	}

	public void setSortOrderId(String order) {
		// Increasing gives 1 and Decreasing gives 2. "None", null and any unknown text give 0.
		if (VALUE_SORT_ASC.equals(order)) {
			sortOrder = 1;
		} else if (VALUE_SORT_DSC.equals(order)) {
			sortOrder = 2;
		} else {
			sortOrder = 0;
		}
	}

	public void setSortLevelId(String level) {
		// HitAtTop gives 0, Increasing 1, Increasing.HitAtTop 2 and Decreasing.HitAtTop 4. Any
		// other value, for example null or "None", gives 3.
		if (VALUE_MSORT_TOP.equals(level)) {
			sortLevel = 0;
		} else if (VALUE_MSORT_ASC.equals(level)) {
			sortLevel = 1;
		} else if (VALUE_MSORT_TOP_ASC.equals(level)) {
			sortLevel = 2;
		} else if ("Decreasing.HitAtTop".equals(level)) {
			sortLevel = 4;				
		} else {
			sortLevel = 3;
		}
	}

	public int getAssignedStringMatrixDisplayColumn() {
		return assignedStringMatrixDisplayColumn;
	}

	public int getAssignedStringMatrixIndexColumn() {
		return assignedStringMatrixIndexColumn;
	}

	public int getAssignedStringMatrixSortColumn() {
		return assignedStringMatrixSortColumn;
	}

	public String getAssignedStringMatrixID() {
		return assignedStringMatrixID;
	}

	public int getMaxColumnWidth() {
		return maxColumnWidth;
	}

	public void setAssignedStringMatrixDisplayColumn(int assignedStringMatrixDisplayColumn) {
		this.assignedStringMatrixDisplayColumn = assignedStringMatrixDisplayColumn;
	}

	public void setAssignedStringMatrixID(String assignedStringMatrixID) {
		this.assignedStringMatrixID = assignedStringMatrixID;
	}

	public void setAssignedStringMatrixIndexColumn(int assignedStringMatrixIndexColumn) {
		this.assignedStringMatrixIndexColumn = assignedStringMatrixIndexColumn;
	}

	public void setAssignedStringMatrixSortColumn(int assignedStringMatrixSortColumn) {
		this.assignedStringMatrixSortColumn = assignedStringMatrixSortColumn;
	}

	public void setMaxColumnWidth(int maxColumnWidth) {
		this.maxColumnWidth = maxColumnWidth;
	}
}
