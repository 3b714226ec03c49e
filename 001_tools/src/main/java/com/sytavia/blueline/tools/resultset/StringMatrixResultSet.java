package com.sytavia.blueline.tools.resultset;

import com.sytavia.blueline.metaDataComponents.IStringMatrix;

import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Types;

import org.h2.tools.SimpleResultSet;

/**
 * A scrollable, read-only {@link java.sql.ResultSet} over the rows of a {@link IStringMatrix}: an
 * in-memory result set filled with the matrix's cells, one NVARCHAR column per matrix column.
 *
 */
public class StringMatrixResultSet extends SimpleResultSet {

    private final IStringMatrix stringMatrix;
    private final int rowCount;
    /**
     * The cursor: 0 before the first row, 1 to rowCount on a row, rowCount + 1 after the last row.
     */
    private int position;

    /**
     * Creates a result set holding the current cells of a string matrix.
     * @param stringMatrix the string matrix, not null
     */
    public StringMatrixResultSet(IStringMatrix stringMatrix) {
        this.stringMatrix = stringMatrix;
        // Without auto close the result set can be reset, which makes it scrollable.
        setAutoClose(false);
        int columnCount = stringMatrix.getColumnCount();
        for (int column = 0; column < columnCount; column++) {
            addColumn(stringMatrix.getColumnName(column), Types.NVARCHAR, 0, 0);
        }
        rowCount = stringMatrix.getRowCount();
        for (int row = 0; row < rowCount; row++) {
            Object[] cells = new Object[columnCount];
            for (int column = 0; column < columnCount; column++) {
                cells[column] = stringMatrix.getValue(row, column);
            }
            addRow(cells);
        }
    }

    @Override
    public ResultSetMetaData getMetaData() {
        return new StringMatrixResultSetMetaData(stringMatrix);
    }

    @Override
    public boolean next() throws SQLException {
        boolean onRow = super.next();
        position = onRow ? position + 1 : rowCount + 1;
        return onRow;
    }

    @Override
    public void beforeFirst() throws SQLException {
        super.beforeFirst();
        position = 0;
    }

    /**
     * Moves the cursor to a position from 0 (before the first row) to rowCount + 1 (after the
     * last row); positions outside are clamped.
     * @return true when the cursor is on a row
     */
    private boolean moveTo(int target) throws SQLException {
        beforeFirst();
        while (position < target && position <= rowCount) {
            next();
        }
        return position >= 1 && position <= rowCount;
    }

    @Override
    public boolean absolute(int row) throws SQLException {
        // A negative row counts from the end: -1 is the last row.
        return moveTo(row >= 0 ? row : rowCount + 1 + row);
    }

    @Override
    public boolean relative(int rows) throws SQLException {
        return moveTo(position + rows);
    }

    @Override
    public boolean previous() throws SQLException {
        return moveTo(position - 1);
    }

    @Override
    public boolean first() throws SQLException {
        return moveTo(1);
    }

    @Override
    public boolean last() throws SQLException {
        return moveTo(rowCount);
    }

    @Override
    public void afterLast() throws SQLException {
        moveTo(rowCount + 1);
    }

    @Override
    public boolean isBeforeFirst() {
        return position == 0 && rowCount > 0;
    }

    @Override
    public boolean isAfterLast() {
        return position > rowCount && rowCount > 0;
    }

    @Override
    public boolean isFirst() {
        return position == 1;
    }

    @Override
    public boolean isLast() {
        return position == rowCount && rowCount > 0;
    }
}
