/*
 * Resolves the JDBC settings for a string matrix backed by a database. It looks up the connection
 * definition by the ID held in the base class, then picks the recordset definition whose ID
 * matches. It packs the URL, user, password, caching flag and SQL, plus the archive's refresh
 * time, into DatabaseProperties. If either definition is missing it throws BlueLineException,
 * naming the IDs and the matrix.
 */
package com.sytavia.intuitivMetaData.implementation.stringmatrix;

import com.sytavia.blueline.BlueLineException;
import com.sytavia.blueline.metaDataComponents.IDBConnectionDefinition;
import com.sytavia.blueline.metaDataComponents.IDBRecordsetDefinition;
import com.sytavia.intuitivMetaData.interfaces.IIntuitivMetaDataBasic;

import de.sytavia.doxis4.commons.clients.gvl.database.AbstractDatabaseDataAccess;
import de.sytavia.doxis4.commons.clients.gvl.database.DatabaseProperties;
import de.serac.bluelineimpl.config.BLConfig;

public class DatabaseDataAccessImpl extends AbstractDatabaseDataAccess {
	
	/**
	 * Source of connection definitions, queried on every call. A null result for an unknown ID is
	 * turned into an exception below.
	 */
	private IIntuitivMetaDataBasic metaData;
	
	public DatabaseDataAccessImpl(IIntuitivMetaDataBasic metaData) {
		super();
		this.metaData = metaData;
	}

	@Override
	public DatabaseProperties getDatabaseConnectionProperties(String matrixName) {
		IDBConnectionDefinition connDef = metaData.getDBConnectionDefinition(getDbConnectionDefinitionID());
		if (connDef == null) {
            throw new BlueLineException("DBConnectionDefinition with ID \"" + getDbConnectionDefinitionID() + "\" is not available for string matrix \"" + matrixName + "\"");
        }
		IDBRecordsetDefinition rsDef = null;
        // The loop never breaks, so if several recordsets share the ID, the last match wins.
        for (IDBRecordsetDefinition recordsetDef : connDef.getRecordsetDefinitions()) {
            if (recordsetDef.getId().equals(getDbRecordsetDefinitionID())) {
                rsDef = recordsetDef;
            }
        }
        if (rsDef == null) {
            throw new BlueLineException("DBRecordsetDefinition with ID \"" + getDbRecordsetDefinitionID() + "\" is not available for DBConnectionDefinition \"" + connDef.getName() + "\" in string matrix \"" + matrixName + "\"");
        }

		// The refresh time comes from the archive configuration, fetched with a null argument, and
		// not from the recordset definition.
		return new DatabaseProperties(connDef.getJdbcConnectionString(), connDef.getJdbcUserName(), connDef.getJdbcPassword(), rsDef.isCacheRecordset(), rsDef.getSqlStatement(), BLConfig.getArchiv(null).getDatabaseRefreshTime());
	}

}
