/*
 * Describes one result-set column by name, column ID, descriptor, metadata entries and an integer
 * data type code.
 */
package com.sytavia.blueline.resultset;

import com.sytavia.blueline.IDescriptor;

import java.util.List;

public interface IResultSetColumn {
    public String getName();
    public String getColumnID();
    public IDescriptor getDescriptor();
    public List<IResultSetColumnMetaData> getMetaData();
    public int getDataType();
}
