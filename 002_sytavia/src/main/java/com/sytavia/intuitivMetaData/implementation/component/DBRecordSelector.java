/*
 * Builds a database record selector from a view element. The constructor reads its additional
 * properties once, trimming the connection, key-field, query and JDBC values and applying
 * fallbacks to flags and counts. getConnectionString, getKeyField, getSqlQuery and the three JDBC
 * getters return the inline value when it is non-empty. Otherwise they fall back to a connection
 * definition and a recordset definition looked up through the metadata by DBConnectionID and
 * DBRecordsetID. That lookup runs lazily on the first fallback and completes at most once, guarded
 * by a volatile flag and a synchronized recheck. The getConfigured methods never trigger it and
 * return only the inline values.
 */
package com.sytavia.intuitivMetaData.implementation.component;

import com.sytavia.blueline.ISession;
import com.sytavia.blueline.MetaDataException;
import com.sytavia.blueline.metaDataComponents.ComponentType;
import com.sytavia.blueline.metaDataComponents.ControlEditMode;
import com.sytavia.blueline.metaDataComponents.ControlSummaryMode;
import com.sytavia.blueline.metaDataComponents.IDBConnectionDefinition;
import com.sytavia.blueline.metaDataComponents.IDBRecordSelector;
import com.sytavia.blueline.metaDataComponents.IDBRecordsetDefinition;
import com.sytavia.intuitivMetaData.implementation.ViewWrapper;
import com.sytavia.intuitivMetaData.interfaces.IIntuitivMetaDataBasic;

import org.w3c.dom.Element;

public class DBRecordSelector extends ViewControl implements IDBRecordSelector {

	public static final String VALUE_TYPE = ComponentType.DB_RECORD_SELECTOR.typeName;

	private boolean compactMode;

	private String connectionString;

	private String dialogCaption;

	private String keyField;

	private String sqlQuery;

	private String jdbcConnectionString;

	private String jdbcUserName;

	private String jdbcPassword;

	private String dbConnectionId;

	private String dbRecordsetId;

	private ControlEditMode editMode;

	private boolean dataMustMatch;

	/**
	 * Volatile so that a thread reading true in initConnectionDefinition also sees the definitions
	 * written before the flag was set inside the synchronized block.
	 */
	private volatile boolean connectionDefinitionInitalized = false;

	private IIntuitivMetaDataBasic metaData;

	private IDBConnectionDefinition connectionDefinition;

	/**
	 * Stays null when no DBRecordsetID is configured, the connection definition is missing, or no
	 * recordset carries that ID. In those cases getKeyField and getSqlQuery return null unless an
	 * inline value exists.
	 */
	private IDBRecordsetDefinition recorsetDefinition;

	private String displayName;

	private String displayNameCaption;

	private String displayNameCompactEdit;

	private int selectionSummaryMaxRowCount;

	private ControlSummaryMode selectionSummaryMode;

	private boolean showCompactEdit;

	private boolean showSelectionSummary;

	private boolean showSelectionSummaryOnDialog;

	private boolean useCheckBoxes;

	private String stringMatrixFilterString;

	private int stringMatrixDisplayColumn;

	private int stringMatrixIndexColumn;

	private String stringMatrixID;

	private SortOrder sortOrder;

	private String sortField;

	private boolean applyFiltersToAllColumns;

	private String filterOperator;

	private boolean alwaysShowFilter;

	public DBRecordSelector(final Element elem, final IIntuitivMetaDataBasic metaData, final ViewWrapper view,
			final String serverKey) {
		super(elem, ComponentType.DB_RECORD_SELECTOR.value, view, serverKey);

		// MultiSelect is stored through the inherited setMultivalue rather than in a field of this
		// class, so isMultiValue reports it.
		final boolean ms = parseBoolean("MultiSelect");
		setMultivalue(ms);

		// Kept for the lazy connection lookup. If it is null, the lookup never runs and every
		// fallback getter returns only its inline value or null.
		this.metaData = metaData;

		this.compactMode = parseBoolean("Compact Mode");

		// Trimming lets a value of only whitespace become empty, and the getters treat an empty
		// value like a missing one and fall back to the connection definition.
		this.connectionString = this.additionalProperties.get("Connection String");
		if (this.connectionString != null) {
			this.connectionString = this.connectionString.trim();
		}

		this.dialogCaption = this.additionalProperties.get("Dialog Caption");

		this.keyField = this.additionalProperties.get("Key Field");
		if (this.keyField != null) {
			this.keyField = this.keyField.trim();
		}

		this.sqlQuery = this.additionalProperties.get("SQL Query");
		if (this.sqlQuery != null) {
			this.sqlQuery = this.sqlQuery.trim();
		}

		this.jdbcConnectionString = this.additionalProperties.get("JDBC Connection String");
		if (this.jdbcConnectionString != null) {
			this.jdbcConnectionString = this.jdbcConnectionString.trim();
		}

		this.jdbcUserName = this.additionalProperties.get("JDBC User");
		if (this.jdbcUserName != null) {
			this.jdbcUserName = this.jdbcUserName.trim();
		}

		this.jdbcPassword = this.additionalProperties.get("JDBC Pwd");
		if (this.jdbcPassword != null) {
			this.jdbcPassword = this.jdbcPassword.trim();
		}

		// The two IDs are not trimmed, so they must match the metadata IDs exactly, spaces
		// included.
		this.dbConnectionId = this.additionalProperties.get("DBConnectionID");
		this.dbRecordsetId = this.additionalProperties.get("DBRecordsetID");

		this.editMode = parseControlEditMode();

		this.dataMustMatch = parseBoolean("DataMustMatch", true);

		this.displayName = this.additionalProperties.get("DisplayName");
		this.displayNameCaption = this.additionalProperties.get("DisplayNameCaption");
		this.displayNameCompactEdit = this.additionalProperties.get("DisplayNameCompactEdit");

		// With no SelectionSummaryMaxRowCount property the count is 4. The summary mode falls back
		// to code 1 in parseControlSummaryMode.
		this.selectionSummaryMaxRowCount = parseInt("SelectionSummaryMaxRowCount", 4);
		this.selectionSummaryMode = parseControlSummaryMode();

		this.showCompactEdit = parseBoolean("ShowCompactEdit", true);
		this.showSelectionSummary = parseBoolean("ShowSelectionSummary", false);
		this.showSelectionSummaryOnDialog = parseBoolean("ShowSelectionSummaryOnDialog", false);

		this.useCheckBoxes = parseBoolean("UseCheckboxes", false);

		this.applyFiltersToAllColumns = parseBoolean("ApplyFiltersToAllColumns", false);

		this.sortField = getTrimmedProperty("SortField", null);
		this.stringMatrixID = getTrimmedProperty("ValueListID", null);
		this.stringMatrixFilterString = getTrimmedProperty("ValueListFilterString", null);
		this.stringMatrixIndexColumn = parseInt("ValueListIndexCol", 0);
		this.stringMatrixDisplayColumn = parseInt("ValueListDisplayCol", 0);

		// Matched case-insensitively: "DESC" or "desc" gives DESCENDING, "Asc" gives ASCENDING,
		// and null or any other text, such as "descending", gives NONE.
		final String sortOrderString = getTrimmedProperty("SortFieldOrder", null);
		if ("desc".equalsIgnoreCase(sortOrderString)) {
			this.sortOrder = SortOrder.DESCENDING;
		} else if ("asc".equalsIgnoreCase(sortOrderString)) {
			this.sortOrder = SortOrder.ASCENDING;
		} else {
			this.sortOrder = SortOrder.NONE;
		}

		// Read without trimming or a fallback here. getFilterOperator substitutes "SubString" on
		// first access when this is null or empty.
		this.filterOperator = getAdditionalProperty("FilterOperator");
		this.alwaysShowFilter = parseBoolean("AlwaysShowFilter", false);
	}

	private ControlSummaryMode parseControlSummaryMode() {
		// The numeric SelectionSummaryMode code becomes an enum here, and getSelectionSummaryMode
		// turns it back into the same number.
		return ControlSummaryMode.valueOf(parseInt("SelectionSummaryMode", 1));
	}

	private ControlEditMode parseControlEditMode() {
		// EditMode falls back to code 0 and is held as an enum. getEditMode returns its numeric
		// value.
		return ControlEditMode.valueOf(parseInt("EditMode", 0));
	}

	@Override
	public boolean isCompactMode() {
		return this.compactMode;
	}

	/**
	 * The flag is rechecked under the lock, so of two threads passing the unlocked check in
	 * initConnectionDefinition only the first performs the lookup. The flag is set only after the
	 * lookup returns, so a thrown exception leaves it false.
	 */
	private synchronized void initConnectionDefinitionSync() {
		if (!this.connectionDefinitionInitalized) {
			initConnectionDefForInitializedDBConnectionId();
			this.connectionDefinitionInitalized = true;
		}
	}

	/**
	 * The recordset is searched only inside the connection definition that was found. IDs are
	 * compared with equals, and the loop does not stop at a match, so if two recordsets share an
	 * ID the later one is kept.
	 */
	private void initConnectionDefForInitializedDBConnectionId() {
		if (this.dbConnectionId != null) {
			this.connectionDefinition = this.metaData.getDBConnectionDefinition(this.dbConnectionId);

			if ((this.dbRecordsetId != null) && (this.connectionDefinition != null)) {
				final IDBRecordsetDefinition[] rds = this.connectionDefinition.getRecordsetDefinitions();
				for (int i = 0; i < rds.length; i++) {
					if (this.dbRecordsetId.equals(rds[i].getId())) {
						this.recorsetDefinition = rds[i];
					}
				}
			}
		}
	}

	/**
	 * The unlocked check skips the synchronized call once loading has completed, so later fallback
	 * reads cost only a volatile read.
	 */
	private void initConnectionDefinition() {
		if ((this.metaData != null) && !this.connectionDefinitionInitalized) {
			try {
				initConnectionDefinitionSync();
			} catch (final MetaDataException e) {
				// left uninitialized, a later call tries again
			}
		}
	}

	/**
	 * Example: a "Connection String" of "  " is trimmed to "" in the constructor, so this returns
	 * the definition's ADO connection string, or null when no definition is found.
	 */
	public String getConnectionString() {
		if ((this.connectionString != null) && (this.connectionString.length() > 0)) {
			return this.connectionString;
		} else {
			initConnectionDefinition();
			if (this.connectionDefinition != null) {
				return this.connectionDefinition.getAdoConnectionString();
			}
		}
		return null;
	}

	@Override
	public String getDialogCaption() {
		return this.dialogCaption;
	}

	public String getDialogCaption(final ISession session) {
		return getTranslation(session, "Dialog Caption", this.dialogCaption);

	}

	/**
	 * Unlike the connection getters, the fallback comes from the recordset definition, so it also
	 * needs DBRecordsetID to resolve.
	 */
	public String getKeyField() {
		if ((this.keyField != null) && (this.keyField.length() > 0)) {
			return this.keyField;
		} else {
			initConnectionDefinition();
			if (this.recorsetDefinition != null) {
				return this.recorsetDefinition.getKeyField();
			}
		}
		return null;
	}

	/**
	 * Same inline-then-recordset order as getKeyField, taking the recordset's SQL statement as the
	 * fallback.
	 */
	public String getSqlQuery() {
		if ((this.sqlQuery != null) && (this.sqlQuery.length() > 0)) {
			return this.sqlQuery;
		} else {
			initConnectionDefinition();
			if (this.recorsetDefinition != null) {
				return this.recorsetDefinition.getSqlStatement();
			}
		}
		return null;
	}

	/**
	 * The getConfigured methods return the trimmed inline values, possibly null or empty, and
	 * never start the metadata lookup.
	 */
	public String getConfiguredConnectionString() {
		return this.connectionString;
	}

	public String getConfiguredKeyField() {
		return this.keyField;
	}

	public String getConfiguredSqlQuery() {
		return this.sqlQuery;
	}

	public String getConfiguredJdbcUserName() {
		return this.jdbcUserName;
	}

	public String getConfiguredJdbcPassword() {
		return this.jdbcPassword;
	}

	public String getConfiguredJdbcConnectionString() {
		return this.jdbcConnectionString;
	}

	@Override
	public String toString() {
		final IDBRecordSelector dbr = this;
		return "  Name      : " + dbr.getName() + //
				"\nType      : " + dbr.getType() + //
				"\nDeskriptor: " + dbr.getDescriptorID() + //
				"\nLocation  : " + dbr.getLocation().toString() + //
				"\nSize      : " + dbr.getSize().toString() + //
				"\nToolTip   : " + dbr.getToolTipText() + //
				"\ncompact   : " + dbr.isCompactMode() + //
				"\nrequired  : " + dbr.isMandatory() + //
				"\nmultiVal  : " + dbr.isMultiValue() + //
				"\nreadOnly  : " + dbr.isReadOnly() + //
				"\nvisible   : " + dbr.isVisible() + //
				"\nCapiton   : " + dbr.getDialogCaption() + //
				"\nKeyField  : " + getConfiguredKeyField() + //
				"\nSQLQuery  : " + getConfiguredSqlQuery() + //
				"\nConnectS  : " + getConfiguredConnectionString() + //
				"\njdbcConn  : " + getConfiguredJdbcConnectionString() + //
				"\njdbcUser  : " + getConfiguredJdbcUserName() + //
				"\njdbcPwd   : " + getConfiguredJdbcPassword() + //
				"\nDBConn    : " + getDbConnectionId() + //
				"\nDBRecSet  : " + getDbRecordsetId();
	}

	public void setCompactMode(final boolean compactMode) {
		this.compactMode = compactMode;
	}

	/**
	 * The setters store values untrimmed. Setting null or "" makes the matching getter fall back
	 * to the definitions again.
	 */
	public void setConnectionString(final String connectionString) {
		this.connectionString = connectionString;
	}

	public void setDialogCaption(final String dialogCaption) {
		this.dialogCaption = dialogCaption;
	}

	public void setKeyField(final String keyField) {
		this.keyField = keyField;
	}

	public void setSqlQuery(final String sqlQuery) {
		this.sqlQuery = sqlQuery;
	}

	/**
	 * The JDBC connection string, user name and password each follow the same pattern: a non-empty
	 * inline value wins, otherwise the connection definition is consulted.
	 */
	public String getJdbcConnectionString() {
		if ((this.jdbcConnectionString != null) && (this.jdbcConnectionString.length() > 0)) {
			return this.jdbcConnectionString;
		} else {
			initConnectionDefinition();
			if (this.connectionDefinition != null) {
				return this.connectionDefinition.getJdbcConnectionString();
			}
		}
		return null;
	}

	public String getJdbcUserName() {
		if ((this.jdbcUserName != null) && (this.jdbcUserName.length() > 0)) {
			return this.jdbcUserName;
		} else {
			initConnectionDefinition();
			if (this.connectionDefinition != null) {
				return this.connectionDefinition.getJdbcUserName();
			}
		}
		return null;
	}

	public String getJdbcPassword() {
		if ((this.jdbcPassword != null) && (this.jdbcPassword.length() > 0)) {
			return this.jdbcPassword;
		} else {
			initConnectionDefinition();
			if (this.connectionDefinition != null) {
				return this.connectionDefinition.getJdbcPassword();
			}
		}
		return null;
	}

	public String getDbConnectionId() {
		return this.dbConnectionId;
	}

	public String getDbRecordsetId() {
		return this.dbRecordsetId;
	}

	public int getEditMode() {
		return this.editMode.value;
	}

	public boolean isDataMustMatch() {
		return this.dataMustMatch;
	}

	public String getDisplayName() {
		return this.displayName;
	}

	public String getDisplayNameCaption() {
		return this.displayNameCaption;
	}

	public String getDisplayNameCaption(final ISession session) {
		return getTranslation(session, "DisplayNameCaption", this.displayNameCaption);
	}

	public String getDisplayNameCompactEdit() {
		return this.displayNameCompactEdit;
	}

	public int getSelectionSummaryMaxRowCount() {
		return this.selectionSummaryMaxRowCount;
	}

	public int getSelectionSummaryMode() {
		return this.selectionSummaryMode.value;
	}

	public boolean isShowCompactEdit() {
		return this.showCompactEdit;
	}

	public boolean isShowSelectionSummary() {
		return this.showSelectionSummary;
	}

	public boolean isShowSelectionSummaryOnDialog() {
		return this.showSelectionSummaryOnDialog;
	}

	public boolean isUseCheckBoxes() {
		return this.useCheckBoxes;
	}

	public boolean isApplyFiltersToAllColumns() {
		return this.applyFiltersToAllColumns;
	}

	public String getSortField() {
		return this.sortField;
	}

	public SortOrder getSortOrder() {
		return this.sortOrder;
	}

	/**
	 * The fallback is written back into the field, so later calls return "SubString" directly. An
	 * explicitly configured operator is returned unchanged.
	 */
	public String getFilterOperator() {
		if ((this.filterOperator == null) || this.filterOperator.isEmpty()) {
			this.filterOperator = "SubString";
		}

		return this.filterOperator;
	}

	public boolean isAlwaysShowFilter() {
		return this.alwaysShowFilter;
	}

	/**
	 * The value-list ID and filter string were trimmed in the constructor. The index and display
	 * columns fall back to 0 when their properties are absent.
	 */
	public String getAssignedStringMatrixID() {
		return this.stringMatrixID;
	}

	public int getAssignedStringMatrixIndexColumn() {
		return this.stringMatrixIndexColumn;
	}

	public int getAssignedStringMatrixDisplayColumn() {
		return this.stringMatrixDisplayColumn;
	}

	public String getAssignedStringMatrixFilterString() {
		return this.stringMatrixFilterString;
	}

	public String getAssignedStringMatrixFilterString(final ISession session) {

		return getTranslation(session, "ValueListFilterString", this.stringMatrixFilterString);
	}

}
