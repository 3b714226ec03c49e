/*
 * Reads a database connection definition from XML when constructed. The root element's attributes
 * supply the name, JDBC and ADO connection strings, user name, password and connection-caching
 * flag. Each DBRecordsetDefinition element below the root becomes a DBRecordsetDefinition. The
 * system id, GUID and fully qualified name come from the constructor rather than the XML. Every
 * getter returns the stored object, including the recordset array itself.
 */
package com.sytavia.intuitivMetaData.implementation;

import com.sytavia.blueline.metaDataComponents.IDBConnectionDefinition;
import com.sytavia.blueline.metaDataComponents.IDBRecordsetDefinition;
import com.sytavia.intuitivMetaData.implementation.workflow.ParseHelper;

import de.sst.tools.BluelineUtils;

import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class DBConnectionDefinition implements IDBConnectionDefinition {

    private String guid;
    private String fullyQualifiedName;
    private String name;
    private String systemId;

    private String jdbcConnectionString;
    private String jdbcUserName;
    private String jdbcPassword;
    private String adoConnectionString;
    private boolean cacheConnection;
    private IDBRecordsetDefinition[] recordsetDefinitions;

    /**
     * Attribute names read from the root element; ATTRB_NAME and ATTRB_CACHE_RECORDSET are also
     * read from each recordset element.
     */
    private static final String ATTRB_NAME                     = "Name";
    private static final String ATTRB_ADO_CONNECTION_STRING    = "ADOConnectionString";
    private static final String ATTRB_JDBC_CONNECTION_STRING   = "JDBCConnectionString";
    private static final String ATTRB_USERNAME                 = "Username";
    private static final String ATTRB_P                        = "Password";
    private static final String ATTRB_CACHE_CONNECTION         = "CacheConnection";
    private static final String ATTRB_CACHE_RECORDSET          = "CacheRecordset";

    /**
     * Child element name and its attribute names; each matching element yields one recordset
     * definition.
     */
    private static final String TAG_RS_DEF                     = "DBRecordsetDefinition";
    private static final String ATTRB_GUID                     = "GUID";
    private static final String ATTRB_SQL_STATEMENT            = "SQLStatement";
    private static final String ATTRB_KEY_FIELD                = "KeyField";


    public DBConnectionDefinition(String xml, String systemId, String guid,
              String fullyQualifiedName) {
        this.systemId = systemId;
        this.guid = guid;
        this.fullyQualifiedName = fullyQualifiedName;

        parseXML(xml);
    }

    public String getSystemId() {
        return this.systemId;
    }

    /**
     * This method is package-visible, so it can be called again after construction. Each call
     * overwrites the name, connection settings and recordset array but leaves systemId, guid and
     * fullyQualifiedName untouched.
     */
    void parseXML(String xml) {
        Document doc = IntuitivMetaData.parseDocument(xml, true);
        Element root = doc.getDocumentElement();
        parseXML(root);
    }

    private void parseXML(Element root) {
        this.name = BluelineUtils.getAttribute(root, ATTRB_NAME);

        this.jdbcConnectionString = BluelineUtils.getAttribute(root, ATTRB_JDBC_CONNECTION_STRING);
        this.jdbcUserName = BluelineUtils.getAttribute(root, ATTRB_USERNAME);
        this.jdbcPassword = BluelineUtils.getAttribute(root, ATTRB_P);
        this.cacheConnection = ParseHelper.parseBoolean(BluelineUtils.getAttribute( root, ATTRB_CACHE_CONNECTION), false);
        this.adoConnectionString = BluelineUtils.getAttribute(root, ATTRB_ADO_CONNECTION_STRING);


        // getElementsByTagName searches all descendants, so recordset definitions nested at any
        // depth are collected, in document order.
        NodeList list = root.getElementsByTagName(TAG_RS_DEF);
        int length = list.getLength();

        List<IDBRecordsetDefinition> recordsetList = new ArrayList<IDBRecordsetDefinition>();
        for (int j = 0; j < length; j++) {
            Element item = (Element) list.item(j);
            String id = BluelineUtils.getAttribute( item, ATTRB_GUID);
            String nameValue = BluelineUtils.getAttribute( item, ATTRB_NAME);
            String sqlStatement = BluelineUtils.getAttribute( item, ATTRB_SQL_STATEMENT);
            String keyField = BluelineUtils.getAttribute( item, ATTRB_KEY_FIELD);
            boolean cacheRecordset = ParseHelper.parseBoolean(BluelineUtils.getAttribute(item, ATTRB_CACHE_RECORDSET), false);

            IDBRecordsetDefinition rd = new DBRecordsetDefinition(id, nameValue,
                      sqlStatement, keyField, cacheRecordset);

            recordsetList.add(rd);
        }

        this.recordsetDefinitions = new IDBRecordsetDefinition[recordsetList.size()];
        // An empty list leaves a zero-length array rather than null.
        if (this.recordsetDefinitions.length > 0) {
            recordsetList.toArray(this.recordsetDefinitions);
        }

    }

    @Override
    public String getJdbcConnectionString() {
        return this.jdbcConnectionString;
    }

    @Override
    public String getJdbcUserName() {
        return this.jdbcUserName;
    }

    @Override
    public String getJdbcPassword() {
        return this.jdbcPassword;
    }

    @Override
    public String getAdoConnectionString() {
        return this.adoConnectionString;
    }

    public boolean isCacheConnection() {
        return this.cacheConnection;
    }

    public String getId() {
        return this.guid;
    }

    @Override
    public String getName() {
        return this.name;
    }

    @Override
    public IDBRecordsetDefinition[] getRecordsetDefinitions() {
        // Returns the internal array, so a change made by one caller is seen by every later
        // caller.
        return this.recordsetDefinitions;
    }

    public String getFullyQualifiedName() {
        return fullyQualifiedName;
    }

}
