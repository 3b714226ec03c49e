package com.sytavia.blueline.modifiablemetadata;

import com.sytavia.blueline.BlueLineException;
import com.sytavia.blueline.metaDataComponents.IDictionary;
import com.sytavia.blueline.metaDataComponents.IFilterableMatrix;

/**
 * A string matrix whose cells, rows and columns can be edited. Column arguments take the internal
 * index from IColumn.getIndex(), not the external one. Passing an external index addresses a
 * different column, or none. Adding a column at an internal index shifts every later column up by
 * one, so previously stored internal indexes no longer match. setValue with bOverwriteReadonly set
 * bypasses readonly cells, including formula results and system fields such as the document ID,
 * and can leave the database inconsistent. addRow always places the new row at the end. appendRow
 * may place it inside the sort order, so the row index to use afterwards is not necessarily the
 * last one. Edits are only pending until commit is called.
 */
public interface IStringMatrixModifiable extends IFilterableMatrix {

    /**
     * Sets a value in a cell.
     * 
     * @param nIndex
     *            index of the cell
     * @param nColumn
     *            column of the cell. This must be the internal index of the column.
     * @param sValue
     *            value that should be set
     * @param bOverwriteReadonly
     *            whether or not the value should be set even if the cell is readonly. Note that columns can have readonly cells. normally caused by the
     *            formula but you can also set a column to readonly which will save same storage space. Many fields in the blueline document metadata are
     *            readonly because changing these fields doesn't make sense (e.g. like the document ID) or can cause inconsistence in the database. Be
     *            careful to use bOverwriteReadonly as it can corrupt your data.
     * @throws BlueLineException
     */
    void setValue ( int nIndex, int nColumn, String sValue, boolean bOverwriteReadonly ) throws BlueLineException;

    /**
     * sets a translation value for a key value.
     * 
     * @param dictionary
     *            dictionary of the column. This can be retreived from the IColumn.
     * @param index
     *            index of the field
     * @param nColumnInternalIndex
     *            internal index (IColumn.getIndex()) of the field. You cannot use the external index here.
     * @param value
     *            translation value in correct the correct format (e.g. a date must be in the format "YYYYmmSS HH:ii:SS".
     * @throws BlueLineException
     */
    void setTranslation ( IDictionary dictionary, int index, int nColumnInternalIndex, String value ) throws BlueLineException;

    /**
     * gets the translation value for a key value.
     * 
     * @param dictionary
     *            dictionary of the column. This can be retreived from the IColumn.
     * @param index
     *            index of the field
     * @param nColumnInternalIndex
     *            internal index (IColumn.getIndex()) of the field. You cannot use the external index here.
     * @throws BlueLineException
     */
    String getTranslation ( IDictionary dictionary, int index, int nColumnInternalIndex ) throws BlueLineException;

    /**
     * Adds a row to the matrix (will always be added to the end).
     * 
     * @param nValues
     *            Values to set when the row is generated. For each value that is not set the default value will be used.
     * @throws BlueLineException
     */
    void addRow ( int nValues ) throws BlueLineException;

    /**
     * will append a row (might be inserted somwhere within the sort column..)
     * 
     * @throws BlueLineException
     */
    void appendRow () throws BlueLineException;

    /**
     * adds a column to the matrix
     * 
     * @param indexInternal
     *            internal index of the new column. If you have 3 columns A, B, C and want to add a column with the name D and internal index 0 to the
     *            begin then it will look like this: 0 => D, 1 => A, 2 => B, 3 => C
     * @param sName
     *            name of the new column
     * @param scriptSource
     *            formula or value
     * 
     * 
     * @see IColumn
     */
    void addColumn ( int indexInternal, String sName, String scriptSource ) throws BlueLineException;

    /**
     * Adds column to the matrix. assumes "End" for the parameter bInsertFirst
     * 
     * @param sName
     *            Name of the new column
     * @param formula
     *            This can also be a constant value or empty
     */
    void appendColumn ( String sName, String formula ) throws BlueLineException;

    /**
     * removes a column from the matrix.
     * 
     * @param nColumn
     *            Column to remove (BlueLine internal index!)
     * @throws BlueLineException
     */
    void removeColumn ( int nColumn ) throws BlueLineException;

    /**
     * removes a row from the matrix.
     * 
     * @param nIndex
     *            index of the row that should be removed.
     * @throws BlueLineException
     */
    void removeRow ( int nIndex ) throws BlueLineException;

    /**
     * This method will set a pending commit how the excution to the content of the database will be done.
     * 
     * @throws BlueLineException
     */
    void commit () throws BlueLineException;

    /**
     * sets the readonly state of the column.
     * 
     * @param nIndex
     *            index of the column.
     * @param bLocked
     *            state of the lock
     * 
     * @throws BlueLineException
     */
    void setColumnLocked ( int nIndex, boolean bLocked ) throws BlueLineException;

    /**
     * sets whether or not the column should inherit its parents value if it is empty.
     * 
     * @param nColumnInternalIndex
     *            internal column index
     * @param bInherit
     *            whether or not the column should inherit the values from its parent
     * @throws BlueLineException
     */
    void setColumnInheritCellValues ( int nColumnInternalIndex, boolean bInherit ) throws BlueLineException;

    /**
     * Sets whether the column is key column for the given matrix.
     * 
     * @param nColumnInternalIndex
     *            Column to set.
     * @param bSet
     *            true if the column should be key column
     * @throws BlueLineException
     */
    void setKeyColumn ( int nColumnInternalIndex, boolean bSet ) throws BlueLineException;
}
