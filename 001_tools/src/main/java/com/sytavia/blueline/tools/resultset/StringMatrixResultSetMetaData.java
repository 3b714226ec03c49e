/*
 * Answers JDBC column metadata queries from a string matrix, mapping JDBC's 1-based column indexes
 * to the matrix's 0-based ones. Every column is reported as a read-only, nullable NVARCHAR of Java
 * strings, and the matrix name serves as both table and catalog name. Each per-column method first
 * runs checkColumn, so an index outside 1 to the column count raises SQLException.
 * getColumnDisplaySize does this check through findMaxValue. Display sizes are recomputed from the
 * matrix's current cells on every call.
 */
package com.sytavia.blueline.tools.resultset;

import com.sytavia.blueline.metaDataComponents.IStringMatrix;

import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Types;

/**
 * The meta data information for a {@link StringMatrixResultSet} as defined according to 
 * {@link ResultSetMetaData}.
 *
 */
public class StringMatrixResultSetMetaData implements ResultSetMetaData {

    private static final String UNSUPPORTED_MESSAGE = "This method is not supported for a string matrix result set"; //$NON-NLS-1$
    private static final String MSG_COLUMN_TOO_LOW = "The column index is too low for this StringMatrix."; //$NON-NLS-1$
    private static final String MSG_COLUMN_TOO_HIGH = "The column index is too high for this StringMatrix."; //$NON-NLS-1$
    /**
     * Source of the column count, names and cell values; assigned once in the constructor and then
     * only read.
     */
    private IStringMatrix stringMatrix; 

    /**
     * Creates a new instance for a given string matrix.
     * @param stringMatrix the string matrix, not null
     */
    public StringMatrixResultSetMetaData(IStringMatrix stringMatrix) {
        // Stored as given; every later metadata call reads from this matrix.
        this.stringMatrix = stringMatrix;
    }

    @Override
    public int getColumnCount() {
        // No index is involved, so this needs no range check and returns the matrix's count
        // directly.
        return stringMatrix.getColumnCount();
    }

    @Override
    public boolean isAutoIncrement(int column) throws SQLException {
        checkColumn(column);
        return false;
    }

    @Override
    public boolean isCaseSensitive(int column) throws SQLException {
        checkColumn(column);
        return false;
    }

    @Override
    public boolean isSearchable(int column) throws SQLException {
        checkColumn(column);
        return false;
    }

    @Override
    public boolean isCurrency(int column) throws SQLException {
        checkColumn(column);
        return false;
    }

    @Override
    public int isNullable(int column) throws SQLException {
        checkColumn(column);
        return ResultSetMetaData.columnNullable;
    }

    @Override
    public boolean isSigned(int column) throws SQLException {
        checkColumn(column);
        return false;
    }

    @Override
    public int getColumnDisplaySize(int column) throws SQLException {
        // Display size is the length of the longest cell in the column: cells "ab" and "abcd" give
        // 4, and a matrix with no rows gives 0.
        return findMaxValue(column);
    }

    @Override
    public String getColumnLabel(int column) throws SQLException {
        checkColumn(column);
        return getColumnName(column);
    }

    @Override
    public String getColumnName(int column) throws SQLException {
        checkColumn(column);
        // JDBC column 1 maps to matrix column 0, so the index is shifted down by one after the
        // range check.
        return stringMatrix.getColumnName(column - 1);
    }

    @Override
    public String getSchemaName(int column) throws SQLException {
        checkColumn(column);
        return null;
    }

    @Override
    public int getPrecision(int column) throws SQLException {
        checkColumn(column);
        return 0;
    }

    @Override
    public int getScale(int column) throws SQLException {
        checkColumn(column);
        return 0;
    }

    @Override
    public String getTableName(int column) throws SQLException {
        checkColumn(column);
        return stringMatrix.getName();
    }

    @Override
    public String getCatalogName(int column) throws SQLException {
        checkColumn(column);
        return stringMatrix.getName();
    }

    @Override
    public int getColumnType(int column) throws SQLException {
        checkColumn(column);
        // All cells are strings, so every column reports NVARCHAR, matching the String type and
        // class names returned below.
        return Types.NVARCHAR;
    }

    @Override
    public String getColumnTypeName(int column) throws SQLException {
        checkColumn(column);
        return String.class.getName();
    }

    @Override
    public boolean isReadOnly(int column) throws SQLException {
        checkColumn(column);
        return true;
    }

    @Override
    public boolean isWritable(int column) throws SQLException {
        checkColumn(column);
        return false;
    }

    @Override
    public boolean isDefinitelyWritable(int column) throws SQLException {
        checkColumn(column);
        return false;
    }

    @Override
    public String getColumnClassName(int column) throws SQLException {
        checkColumn(column);
        return String.class.getName();
    }

    @Override
    public <T> T unwrap(Class<T> iface) {
        // Unwrapping always throws, in line with isWrapperFor returning false for every interface.
        throw new UnsupportedOperationException(UNSUPPORTED_MESSAGE); 

    }

    @Override
    public boolean isWrapperFor(Class<?> iface) {
        return false;
    }
    
    /**
     * The valid range is 1 to getColumnCount inclusive; with six columns, 0 throws the too-low
     * message and 7 throws the too-high one.
     */
    private void checkColumn(int column) throws SQLException {
        if (column < 1) {
            throw new SQLException(MSG_COLUMN_TOO_LOW);
        }
        if (column > stringMatrix.getColumnCount()) {
            throw new SQLException(MSG_COLUMN_TOO_HIGH);
        }
    }

    /**
     * Scans every row on each call, so the cost grows with the row count; the check runs first so
     * column - 1 is a valid matrix index.
     */
    private int findMaxValue(int column) throws SQLException {
        checkColumn(column);
        int maxValue = 0;
        for (int row = 0; row < stringMatrix.getRowCount(); row++) {
            String cell = stringMatrix.getValue(row, column - 1);
            // A null cell counts as length 0.
            int value = cell == null ? 0 : cell.length();
            if (value > maxValue) {
                maxValue = value;
            }
        }
        // Remains 0 when there are no rows or every cell is null or empty.
        return maxValue;   
    }
    

}
