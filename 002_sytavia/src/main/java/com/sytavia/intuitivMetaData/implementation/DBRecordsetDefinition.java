/*
 * Holds one recordset definition read by DBConnectionDefinition: its GUID, name, SQL statement,
 * key field and caching flag.
 */
package com.sytavia.intuitivMetaData.implementation;

import com.sytavia.blueline.metaDataComponents.IDBRecordsetDefinition;

public class DBRecordsetDefinition implements IDBRecordsetDefinition {

    private String id;
    private String name;
    private String sqlStatement;
    private String keyField;
    private boolean cacheRecordset;

    
    /**
     * The constructor is protected, so instances come from this package or from subclasses. No
     * setters exist, so every value is fixed at construction.
     */
    protected DBRecordsetDefinition(String id, String name, String sqlStatement,
              String keyField, boolean cacheRecordset) {
        this.id = id;
        this.name = name;
        this.sqlStatement = sqlStatement;
        this.keyField = keyField;
        this.cacheRecordset = cacheRecordset;
    }
    
    
    @Override
    public String getId() {
        return this.id;
    }

    public String getName() {
        return this.name;
    }

    @Override
    public String getSqlStatement() {
        return this.sqlStatement;
    }

    @Override
    public String getKeyField() {
        return this.keyField;
    }

    @Override
    public boolean isCacheRecordset() {
        return this.cacheRecordset;
    }
       

}
