package de.sytavia.doxis4.commons.clients.gvl;

import de.sytavia.doxis4.commons.clients.Language;
import de.sytavia.doxis4.commons.clients.MetaDataContext;
import de.sytavia.doxis4.commons.clients.common.DataStoreType;
import de.sytavia.doxis4.commons.clients.gvl.common.LockableColumn;
import de.sytavia.doxis4.commons.clients.gvl.database.AbstractDatabaseDataAccess;
import de.sytavia.doxis4.commons.clients.gvl.xml.AbstractXMLDataAccess;
import de.sytavia.doxis4.commons.clients.gvl.xml.GlobalValueListDOMSerializer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.w3c.dom.Document;

/**
 * A value list read from its XML definition. The definition's header (name, columns, store) is
 * read by {@link #initialize(boolean, MetaDataContext)}; the rows are read on first use, from the
 * XML or, for a database-backed list, through the database access.
 */
public class GlobalValueList implements ImmutableGlobalValueList {

	private final String id;
	private final AbstractDatabaseDataAccess databaseAccess;
	private final AbstractXMLDataAccess xmlAccess;
	private final FullyQualifiedNameBuilder nameBuilder;

	private Document document;
	private String name;
	private DataStoreType dataStoreType;
	private final Map<String, String> properties = new HashMap<>();
	private Map<Integer, LockableColumn> columns = Collections.emptyMap();
	/** null until the rows are read */
	private String[][] values;
	private Map<Language, String[][]> translations = Collections.emptyMap();

	public GlobalValueList(String id, AbstractDatabaseDataAccess databaseAccess, AbstractXMLDataAccess xmlAccess,
			FullyQualifiedNameBuilder nameBuilder) {
		this.id = id;
		this.databaseAccess = databaseAccess;
		this.xmlAccess = xmlAccess;
		this.nameBuilder = nameBuilder;
	}

	/**
	 * Reads the definition's header, the first time or, with force, again; read rows are dropped
	 * and read again on next use.
	 */
	public synchronized void initialize(boolean force, MetaDataContext context) {
		if (force || document == null) {
			document = xmlAccess.getDocument(context);
			properties.clear();
			xmlAccess.getSerializer().deserializeHeader(document, this);
			values = null;
		}
	}

	/**
	 * Reads the rows again now.
	 */
	public synchronized void refresh(MetaDataContext context) {
		values = null;
		getValues(context);
	}

	private synchronized String[][] getValues(MetaDataContext context) {
		initialize(false, context);
		if (values == null) {
			if (dataStoreType == DataStoreType.DATABASE) {
				setValues(databaseAccess.readRows(name,
						properties.get(GlobalValueListDOMSerializer.PROPERTY_DB_CONNECTION_DEFINITION_ID),
						properties.get(GlobalValueListDOMSerializer.PROPERTY_DB_RECORDSET_DEFINITION_ID)),
						Collections.emptyMap());
			} else {
				xmlAccess.getSerializer().deserializeRows(document, this);
			}
		}
		return values;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setDataStoreType(DataStoreType dataStoreType) {
		this.dataStoreType = dataStoreType;
	}

	public void setProperty(String name, String value) {
		properties.put(name, value);
	}

	public void setColumns(Map<Integer, LockableColumn> columns) {
		this.columns = columns;
	}

	/**
	 * @param values the original values, by row and column
	 * @param translations per language, the translated values by row and column (null where a
	 *            value has no translation)
	 */
	public void setValues(String[][] values, Map<Language, String[][]> translations) {
		this.values = values;
		this.translations = translations;
	}

	@Override
	public String getId() {
		return id;
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public String getFullyQualifiedName(MetaDataContext context) {
		return nameBuilder.buildFullyQualifiedName(xmlAccess.getNameSpaceId(), name, context);
	}

	@Override
	public DataStoreType getDataStoreType() {
		return dataStoreType;
	}

	@Override
	public String getProperty(String name) {
		return properties.get(name);
	}

	@Override
	public int getColumnCount(MetaDataContext context) {
		return columns.size();
	}

	@Override
	public int getRowCount(MetaDataContext context) {
		return getValues(context).length;
	}

	/**
	 * @throws GlobalValueListException for a column the list does not have
	 */
	@Override
	public LockableColumn getImmutableColumn(int column, MetaDataContext context) {
		LockableColumn c = columns.get(column);
		if (c == null) {
			throw new GlobalValueListException("Value list \"" + name + "\" has no column " + column);
		}
		return c;
	}

	@Override
	public String getOriginalValue(int row, int column, boolean isRaw, MetaDataContext context) {
		return getValues(context)[row][column];
	}

	@Override
	public synchronized String getValue(Language language, int row, int column, boolean isRaw, MetaDataContext context) {
		String[][] original = getValues(context);
		String[][] translated = language == null ? null : translations.get(language);
		String value = translated == null ? null : translated[row][column];
		return value != null ? value : original[row][column];
	}

	@Override
	public List<String> getRow(Language language, int row, boolean isRaw, MetaDataContext context) {
		List<String> result = new ArrayList<>();
		for (int column = 0; column < getValues(context)[row].length; column++) {
			result.add(getValue(language, row, column, isRaw, context));
		}
		return result;
	}

	@Override
	public List<List<String>> getRows(Language language, boolean isRaw, MetaDataContext context) {
		List<List<String>> result = new ArrayList<>();
		for (int row = 0; row < getRowCount(context); row++) {
			result.add(getRow(language, row, isRaw, context));
		}
		return result;
	}
}
