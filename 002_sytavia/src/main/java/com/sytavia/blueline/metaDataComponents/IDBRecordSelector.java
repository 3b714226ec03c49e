/*
 * Describes a control that selects database records. The data source can be given either inline
 * (connection strings, JDBC credentials, SQL query and key field) or by reference to a connection
 * ID and a recordset ID. It also covers edit and selection-summary modes, a compact edit display,
 * filtering through an assigned string matrix, sorting, and default values.
 */
package com.sytavia.blueline.metaDataComponents;

import com.sytavia.blueline.ILabeledControl;
import com.sytavia.blueline.ISession;

import java.util.List;

public interface IDBRecordSelector extends IControl, ILabeledControl {
	public static final int TYPE = ComponentType.DB_RECORD_SELECTOR.value;
	/**
	 * These mirror ControlEditMode values as ints so they can be compared with getEditMode; in the
	 * same way, the SUMMARYMODE constants below mirror ControlSummaryMode for
	 * getSelectionSummaryMode.
	 */
	public static final int EDITMODE_SELECT_ONLY = ControlEditMode.EDITMODE_SELECT_ONLY.value;
	public static final int EDITMODE_ANY_VALUE = ControlEditMode.EDITMODE_ANY_VALUE.value;
	public static final int EDITMODE_ANY_VALUE_WITH_FILTER = ControlEditMode.EDITMODE_ANY_VALUE_WITH_FILTER.value;
	public static final int EDITMODE_FILTER_ONLY = ControlEditMode.EDITMODE_FILTER_ONLY.value;
	public static final int SUMMARYMODE_ALL_COLUMNS = ControlSummaryMode.SUMMARYMODE_ALL_COLUMNS.value;
	public static final int SUMMARYMODE_KEY_FIELD_COLUMNS = ControlSummaryMode.SUMMARYMODE_KEY_FIELD_COLUMNS.value;
	public static final int SUMMARYMODE_DISPLAY_NAME = ControlSummaryMode.SUMMARYMODE_DISPLAY_NAME.value;

	public boolean isCompactMode();

	public String getConnectionString();

	public String getDialogCaption();

	public String getDialogCaption(ISession session);

	public String getKeyField();

	public String getSqlQuery();

	/**
	 * JDBC URL and credentials, held alongside the non-JDBC getConnectionString.
	 */
	public String getJdbcConnectionString();

	public String getJdbcUserName();

	public String getJdbcPassword();

	public int getRelationshipOperator();

	/**
	 * These IDs can point to an IDBConnectionDefinition and its IDBRecordsetDefinition, as an
	 * alternative to the inline connection and query.
	 */
	public String getDbConnectionId();

	public String getDbRecordsetId();

	public int getEditMode();

	public boolean isDataMustMatch();

	public String getDisplayName();

	public String getDisplayNameCaption();

	public String getDisplayNameCaption(ISession session);

	public String getDisplayNameCompactEdit();

	public int getSelectionSummaryMaxRowCount();

	public int getSelectionSummaryMode();

	public boolean isShowCompactEdit();

	public boolean isShowSelectionSummary();

	public boolean isShowSelectionSummaryOnDialog();

	public boolean isUseCheckBoxes();
	
	public Integer getMinimumFulltextRelevance();
	public Integer getMaximumFulltextDistance();
	
	public List<String> getDefaultValues();
	
	/**
	 * These define filtering through a string matrix: the matrix ID, the column used as the index,
	 * and a filter string. The filter string also has a session-taking form.
	 */
	public String getAssignedStringMatrixID();
	public int getAssignedStringMatrixIndexColumn();
	public String getAssignedStringMatrixFilterString();
	public String getAssignedStringMatrixFilterString(ISession session);
	public boolean isApplyFiltersToAllColumns();

	public String getSortField();
	
	/**
	 * Returns a SortOrder; NONE is a distinct constant for the unsorted case.
	 */
	public SortOrder getSortOrder();

	public String getFilterOperator();
	
	public boolean isAlwaysShowFilter();
	
	public static enum SortOrder {
		NONE, ASCENDING, DESCENDING
	}
}
