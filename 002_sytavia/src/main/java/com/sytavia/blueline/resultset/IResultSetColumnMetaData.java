/*
 * Pairs a column ID with a descriptor as one metadata entry of a result-set column.
 */
package com.sytavia.blueline.resultset;

import com.sytavia.blueline.IDescriptor;

public interface IResultSetColumnMetaData {
    public String getColumnID();
    public IDescriptor getDescriptor();
}
