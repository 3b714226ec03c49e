/*
 * A named recordset within a database connection definition. It holds a SQL statement, the key
 * field and a caching flag.
 */
package com.sytavia.blueline.metaDataComponents;

public interface IDBRecordsetDefinition {
	
	public String getId();
	public String getName();
	public String getSqlStatement();
	public String getKeyField();
	public boolean isCacheRecordset();

}
