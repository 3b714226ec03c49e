/*
 * A named database connection definition. It holds JDBC connection details (URL, user and
 * password), a separate ADO connection string, a caching flag, and the recordset definitions that
 * belong to it.
 */
package com.sytavia.blueline.metaDataComponents;

public interface IDBConnectionDefinition {
	
	public String getId();
	public String getName();
	public String getJdbcConnectionString();
	public String getJdbcUserName();
	public String getJdbcPassword();
	public String getAdoConnectionString();
	public boolean isCacheConnection();
	public IDBRecordsetDefinition[] getRecordsetDefinitions();

}
