package de.sytavia.doxis4.commons.clients.gvl.database;

/**
 * The database settings of a database-backed value list: where to connect, the query that gives
 * its rows, and how long the rows may be kept.
 */
public class DatabaseProperties {

	private final String jdbcUrl;
	private final String userName;
	private final String password;
	private final boolean cacheRecordset;
	private final String sqlStatement;
	private final int refreshTime;

	public DatabaseProperties(String jdbcUrl, String userName, String password, boolean cacheRecordset,
			String sqlStatement, int refreshTime) {
		this.jdbcUrl = jdbcUrl;
		this.userName = userName;
		this.password = password;
		this.cacheRecordset = cacheRecordset;
		this.sqlStatement = sqlStatement;
		this.refreshTime = refreshTime;
	}

	public String getJdbcUrl() {
		return jdbcUrl;
	}
}
