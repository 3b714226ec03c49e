package com.sytavia.blueline.metaDataComponents;

import com.sytavia.blueline.BlueLineException;
import com.sytavia.blueline.ISession;
import com.sytavia.blueline.modifiablemetadata.IStringMatrixModifiable;
import com.sytavia.blueline.security.ISecurityObject;

import java.util.Date;
import java.util.List;

/**
 * A named table of string cells, read in three forms: getValue, getRawValue and getOriginalValue.
 * This interface has no setters; changes go through getModifiableCopy(ISession).
 */
public interface IStringMatrix extends ISecurityObject
{
	public String getName();

	public String getFullyQualifiedName();

	/**
	 * These are the bounds for the zero-based cell getters. Valid indices run from 0 to
	 * getRowCount() - 1 and 0 to getColumnCount() - 1, and negative indices throw
	 * ArrayIndexOutOfBoundsException.
	 */
	public int getColumnCount();

	public int getRowCount();

	public String getSystemID();

	public String getID();

	/**
	 * Get the value of a specified cell.
	 * 
	 * @param row
	 *            The zero based row index. If value is negative, throw an ArrayIndexOutOfBoundsException.
	 * @param column
	 *            The zero based column index. If value is negative, throw an ArrayIndexOutOfBoundsException.
	 * @return The cell value, or null
	 * @throws ArrayIndexOutOfBoundsException
	 */
	public String getValue(int row, int column);

	/**
	 * Get the value of a specified cell.
	 * 
	 * @param row
	 *            The zero based row index. If value is negative, throw an ArrayIndexOutOfBoundsException.
	 * @param column
	 *            The zero based column index. If value is negative, throw an ArrayIndexOutOfBoundsException.
	 * @return The cell value, or null
	 * @throws ArrayIndexOutOfBoundsException
	 */
	public String getRawValue(int row, int column);

	/**
	 * Get the value of a specified cell.
	 * 
	 * @param session
	 *            The session of the current user
	 * @param rowIndex
	 *            The zero based row index. If value is negative, throw an ArrayIndexOutOfBoundsException.
	 * @param columnIndex
	 *            The zero based column index. If value is negative, throw an ArrayIndexOutOfBoundsException.
	 * @return The cell value, or null
	 * @throws ArrayIndexOutOfBoundsException
	 */
	public String getValue(ISession session, int rowIndex, int columnIndex);

	/**
	 * Get raw the value of a specified cell.
	 * 
	 * @param session
	 *            The session of the current user
	 * @param row
	 *            The zero based row index. If value is negative, throw an ArrayIndexOutOfBoundsException.
	 * @param column
	 *            The zero based column index. If value is negative, throw an ArrayIndexOutOfBoundsException.
	 * @return The cell value, or null
	 * @throws ArrayIndexOutOfBoundsException
	 */
	public String getRawValue(ISession session, int row, int column);

	/**
	 * Returns the original table (VAR_STORAGE) value of the specified tuple.
	 * (To modify this value you need to the method IStringMatrix.getModifiableCopy()).
	 * 
	 * @param row
	 *            The row number of the table
	 * @param column
	 *            The column number of the table
	 * @return The string to insert
	 * @throws ArrayIndexOutOfBoundsException
	 */
	public String getOriginalValue(int row, int column);

	/**
	 * Get the raw original value of a specified cell.
	 * 
	 * @param row
	 *            If value is negative, throw an ArrayIndexOutOfBoundsException.
	 * @param column
	 *            If value is negative, throw an ArrayIndexOutOfBoundsException.
	 * @return The cell value, or null
	 * @throws ArrayIndexOutOfBoundsException
	 */
	public String getRawOriginalValue(int row, int column);

	/**
	 * Get ToolTipText of the StringMatrix.
	 */
	public String getColumnToolTipText(int column);

	public String getColumnName(int column);

	public String getDBConnectionDefinitionID();

	public String getDBRecordsetDefinitionID();

	/**
	 * Refreshes the string matrix data.
	 * 
	 * @throws BlueLineException
	 */
	public void refresh() throws BlueLineException;

	/**
	 * returns an valid and usable {@link IStringMatrixModifiable} for the current StringMatrix object
	 * 
	 * @throws BlueLineException
	 * @throws ArrayIndexOutOfBoundsException
	 * @see IStringMatrixModifiable#commitChanges()
	 */
	public IStringMatrixModifiable getModifiableCopy(ISession session) throws BlueLineException;

	/**
	 * checks whether a specified column contains a key value or not
	 * 
	 * @param column
	 *            Column index of the current StringMatrix
	 * @return true, if the column is used as index value, false otherwise.
	 * @throws ArrayIndexOutOfBoundsException
	 */
	public boolean isKeyColumn(int column);

	/**
	 * Checks whether the <code>column</code> is locked, or not.<br>
	 * If a column is locked it is possible for the user of a StringMatrix table to modify the cells of the column.
	 * 
	 * @param column
	 *            Column index of the current StringMatrix
	 * @return True if the specified column is locked
	 */
	public boolean isColumnLocked(int column);

	/**
	 * checks whether a specified column inherits its cell values in case of new rows with the key value of the row above or not
	 * 
	 * @param column
	 *            Column index of the current StringMatrix
	 * @return true if the inherit flag of the column is set, false otherwise.
	 * @throws ArrayIndexOutOfBoundsException
	 */
	public boolean isColumnInheritCellValues(int column);

	public VirtualType getVirtualType();

	/**
	 * Row-wise forms of the cell getters. getRawRow pairs with getRawValue rather than getValue,
	 * so choose the one that matches the cell getter you would otherwise call.
	 */
	public List<String> getRow(int rowIndex);
	
	public List<String> getRawRow(int rowIndex);

	/**
	 * Whole-table forms; the outer list is indexed by row in the same way as getRow(int).
	 */
	public List<List<String>> getRows();
	
	public List<List<String>> getRawRows();
	
	/**
	 * Get the modification date of the Stringmatrix in the Database 
	 * @return the date
	 */
	public Date getModificationDate();
}
