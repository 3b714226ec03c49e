package com.sytavia.blueline.resultset;

import com.sytavia.blueline.IValue;

import java.util.List;

/**
 * IResultSet represents the result of a query.
 * It provides the result-set's columns and rows.
 * Each column can provide a data type and optional metadata which describes the column's resource to the underlying BlueLine server.
 * Each row contains one value for each column.
 *
 * Sub-queries will result in sub-result-sets.
 *
 */
public interface IResultSet {
    public String getDescription();
    public List<String> getAggregationMethods();
    public List<IResultSetColumn> getResultColumns();
    public int getRowCount();
    public int getColumnCount();
    /**
     * Takes the column index first and the row index second; each cell comes back as a list of
     * values.
     */
    public List<IValue> getValues(int columnIndex, int rowIndex);
    public List<IResultSet> getSubResults();
}
