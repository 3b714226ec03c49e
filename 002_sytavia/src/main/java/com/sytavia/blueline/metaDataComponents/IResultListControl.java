package com.sytavia.blueline.metaDataComponents;

/**
 * Column settings shared by IResultControl and IWFResultControl. The StringMatrix getters form a
 * group. Check getAssignedStringMatrixID() for null first. The display, index and sort column
 * numbers are meaningful only when it is non-null. A value of -1 from getMaxColumnWidth() means
 * automatic width, so it must not be used directly as a size.
 */
public interface IResultListControl
{
	public boolean isVisible();

	/**
	 * Gets the guid of the StringMatrix that is assigned to this result column.<br>
	 * The guid can be null, so check the value before using it.<br>
	 * If the value is not null, then the aggregate contains a StringMatrix with the right guid.<br>
	 * Furthermore, the StringMatrix contains one mandatory index column and at least one display column.<br>
	 * assigned StringMatrix means, the displayvalues from the StringMatrix assigned to the result column are loaded into the
	 * ResultColumn and displayed in the UI.<br>
	 * During certain actions of the ResultDlg (deleting a document, changing an index value, checking in a document), the value of the
	 * result column needs to be updated in the UI. Thus the valuelist in the StringMatrix must be refreshed.
	 * 
	 * @return The guid of the StringMatrix that is assigned to this result column or null, if there is no StringMatrix defined.
	 */
	public String getAssignedStringMatrixID();

	/**
	 * Gets the number of the column in the assigned StringMatrix whose values are shown in the Citeline<br>
	 * If this value is greater than 0, then the aggregate contains a StringMatrix with the right guid. You need to check the value of
	 * getAssignedStringMatrixID() before using this one. Furthermore, the StringMatrix contains one mandatory index column and at
	 * least one display column. The value in the StringMatrix cell contains displayvalues which are displayed in the UI.<br>
	 * If a result column displays a data range (date range, value range), then the display value is a string representation of the
	 * data range. <br>
	 * This approach allows a very flexible determination of the value that is displayed in the ResultDlg.<br>
	 * assignedStringMatrix means, the displayvalues from the StringMatrix assigned to the result column are loaded into the ResultColumn
	 * and displayed in the UI.<br>
	 * During certain actions of the ResultDlg (deleting a document, changing an index value, checking in a document), the value of the
	 * result column needs to be updated in the UI. Thus the valuelist in the StringMatrix must be refreshed.
	 * 
	 * @return The number of the column in the assigned StringMatrix whose values are shown in the Citeline.
	 */
	public int getAssignedStringMatrixDisplayColumn();

	/**
	 * Gets the number of column in the assigned StringMatrix which provides the "key" value for the current record/row.<br>
	 * If this value is greater than 0, then the aggregate contains a StringMatrix with the right guid. You need to check the value of
	 * getAssignedStringMatrixID() before using this one. Furthermore, the StringMatrix contains one mandatory index column and at least
	 * one display column. The value of the row (defined by the index column) is used to determine the display value. <br>
	 * If a result column displays a data range (date range, value range), then the display value is a string representation of the data
	 * range. <br>
	 * This approach allows a very flexible determination of the value that is displayed in the ResultDlg.<br>
	 * assignedStringMatrix means, the displayvalues from the StringMatrix assigned to the result column are loaded into the ResultColumn
	 * and displayed in the UI.<br>
	 * During certain actions of the ResultDlg (deleting a document, changing an index value, checking in a document), the value of the
	 * result column needs to be updated in the UI. Thus the valuelist in the StringMatrix must be refreshed.
	 * 
	 * @return The number of column in the assigned StringMatrix which provides the "key" value for the current record/row.
	 */
	public int getAssignedStringMatrixIndexColumn();

	/**
	 * Gets the maximum width of column in the UI .<br>
	 * If the value is -1, then the column has automatic width.
	 * 
	 * @return The maximum width of column in the UI.
	 */
	public int getMaxColumnWidth();

	/**
	 * Gets the number of the column in the assignedStringMatrix whose values are sorted by the Citeline<br>
	 * If this value is greater than 0, then the aggregate contains a StringMatrix with the right guid. You need to check the value of
	 * getAssignedStringMatrixID() before using this one. Furthermore the StringMatrix contains one mandatory index column and at least
	 * one display column. The array of sorted values is stored in the StringMatrix cells of the "reference" column (combined with the
	 * index column). If there is no sort column, then the StringMatrix is sorted in display order. assignedStringMatrix means that the
	 * display values of the StringMatrix assigned to the result column are loaded into the ResultColumn and displayed in the UI. During
	 * certain actions of the ResultDlg (deleting a document, changing an index value, checking in a document), the value of the result
	 * column needs to be updated in the UI. Thus the valuelist in the StringMatrix must be refreshed.<br>
	 * <br>
	 * Use the PreviewDlg to test how the sorting in the list view of the ResultDlg works.
	 * 
	 * @return The number of the column in the assignedStringMatrix whose values are sorted by the Citeline.
	 */
	public int getAssignedStringMatrixSortColumn();
}
