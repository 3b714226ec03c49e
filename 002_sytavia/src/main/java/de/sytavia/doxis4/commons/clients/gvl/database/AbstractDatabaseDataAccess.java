package de.sytavia.doxis4.commons.clients.gvl.database;

import de.sytavia.doxis4.commons.clients.gvl.GlobalValueListException;

/**
 * Where the rows of a database-backed value list come from. A subclass resolves the connection and
 * recordset definitions that the list names into {@link DatabaseProperties}.
 */
public abstract class AbstractDatabaseDataAccess {

	private String dbConnectionDefinitionID;
	private String dbRecordsetDefinitionID;

	/**
	 * @param matrixName the value list's name, for messages
	 */
	public abstract DatabaseProperties getDatabaseConnectionProperties(String matrixName);

	public String getDbConnectionDefinitionID() {
		return dbConnectionDefinitionID;
	}

	public String getDbRecordsetDefinitionID() {
		return dbRecordsetDefinitionID;
	}

	/**
	 * Resolves the database settings of the list. This client reads no database rows, so a list
	 * whose settings resolve still ends in a {@link GlobalValueListException}.
	 */
	public String[][] readRows(String matrixName, String connectionDefinitionID, String recordsetDefinitionID) {
		this.dbConnectionDefinitionID = connectionDefinitionID;
		this.dbRecordsetDefinitionID = recordsetDefinitionID;
		DatabaseProperties properties = getDatabaseConnectionProperties(matrixName);
		throw new GlobalValueListException("Value list \"" + matrixName + "\" is kept in the database "
				+ properties.getJdbcUrl() + ", which this client does not read");
	}
}
