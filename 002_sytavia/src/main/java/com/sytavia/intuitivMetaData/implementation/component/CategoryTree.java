package com.sytavia.intuitivMetaData.implementation.component;

import com.sytavia.blueline.ISession;
import com.sytavia.blueline.MetaDataException;
import com.sytavia.blueline.metaDataComponents.CategoryTreeContentType;
import com.sytavia.blueline.metaDataComponents.CategoryTreeField;
import com.sytavia.blueline.metaDataComponents.CategoryTreeOrdering;
import com.sytavia.blueline.metaDataComponents.ComponentType;
import com.sytavia.blueline.metaDataComponents.ICategoryTree;
import com.sytavia.blueline.metaDataComponents.IDBConnectionDefinition;
import com.sytavia.blueline.metaDataComponents.IDBRecordsetDefinition;
import com.sytavia.blueline.metaDataComponents.OrganisationViewElementType;
import com.sytavia.blueline.metaDataComponents.OrganisationViewMode;
import com.sytavia.blueline.metaDataComponents.SelectTreeFilter;
import com.sytavia.intuitivMetaData.implementation.ViewWrapper;
import com.sytavia.intuitivMetaData.interfaces.IIntuitivMetaDataBasic;

import de.sst.tools.BluelineUtils;

import java.util.List;

import org.apache.commons.logging.Log;
import org.w3c.dom.Element;

/**
 * An intuiti.ve view component that displays its categories in tree structure.
 */
public class CategoryTree extends ViewControl implements ICategoryTree {

    public static final String VALUE_TYPE = ComponentType.CATEGORY_TREE.typeName;

    private static final Log LOG = BluelineUtils.getLog(CategoryTree.class);

    /**
     * These are keys into additionalProperties and must match the element's attribute names
     * exactly, including the mixed "Organisation"/"Organization" spellings.
     */
    private static final String PROPERTY_CONTENT_TYPE = "ContentType";
    private static final String PROPERTY_DISPLAY_FIELD = "DisplayField";
    private static final String PROPERTY_ORGANISATION_VIEW_MODE = "OrganisationViewMode";
    private static final String PROPERTY_ORGANISATION_ORDER_BY_ORDERING = "OrganizationOrderByOrdering";
    private static final String PROPERTY_ORGANISATION_ORDER_BY_FIELD = "OrganizationOrderByField";
    private static final String PROPERTY_ORGANISATION_VIEW_SELECTABLE_ITEMS = "OrganisationViewSelectableItems";
    private static final String PROPERTY_ORGANISATION_VIEW_START_UNIT_ID = "OrganisationViewStartUnitID";
    private static final String PROPERTY_STRING_MATRIX_GUID = "StringMatrixGUID";
    private static final String PROPERTY_STRING_MATRIX_ID_COLUMN = "StringMatrixIDColumn";
    private static final String PROPERTY_STRING_MATRIX_NAME_COLUMN = "StringMatrixNameColumn";
    private static final String PROPERTY_STRING_MATRIX_ORDERBY_COLUMN = "StringMatrixOrderByColumn";
    private static final String PROPERTY_STRING_MATRIX_ORDERBY_ORDERING = "StringMatrixOrderByOrdering";
    private static final String PROPERTY_STRING_MATRIX_PARENT_ID_COLUMN = "StringMatrixParentIDColumn";
    private static final String PROPERTY_STRING_MATRIX_SHORT_NAME_COLUMN = "StringMatrixShortNameColumn";
    private static final String PROPERTY_STRING_MATRIX_START_ID = "StringMatrixStartID";

    /**
     * Indicates that category IDs created by this <code>CategoryTree</code> shall be generated automatically.
     */
    private boolean autoNumerate;
    
    /**
     * <code>true</code>, if this <code>CategoryTree</code> will be shown in compact mode.
     */
    private boolean compactMode;
    
    /**
     * The caption of the dialog showing this <code>CategoryTree</code>.
     */
    private String dialogCaption;

    /**
     * The column of the database table containing the categories in which categories are stored.
     */
    private String columnNameID;

    /**
     * The column of the database table in which category names are stored.
     */
    private String columnNameName;

    /**
     * The column of the database table in which category short names are stored.
     */
    private String columnNameShortName;
    
    /**
     * The column of the database table in which category positions are stored.
     */
    private String columnNamePosition;

    /**
     * Indicates that root items shall be ignored in this <code>CategoryTree</code>.
     */
    private boolean ignoreRootItem;

    /**
     * Consisting of a reference to the field hosting the category
     */
    private CategoryTreeField categoryField;

    /**
     * The name of the column that provides parent category identification.
     */
    private String columnNameParentID;

    /**
     * If the category field is set to a text field, this <code>String</code> contains
     * the delimiter used inside the field.
     */
    private String pathSeparator;

    /**
     * <code>true</code>, if the category ID shall be shown in the category selection table.
     */
    private boolean showCategoryID;

    /**
     * <code>true</code>, if the category short name shall be shown in the category selection table.
     */
    private boolean showCategoryShortName;

    /**
     * ID of the category that shall be displayed in this <code>CategoryTree</code>.
     */
    private String startId;

    /**
     * The categories' table name in external database into which the category control has to import data.
     */
    private String categoryItemTable;

    /**
     * The table used for the start item.
     */
    private String categoryStartItemTable;

    /**
     * <code>true</code>, if the path shall be used.
     */
    private boolean usePath;
    
    private String jdbcConnectionString;

    private String jdbcUserName;

    private String jdbcPassword;

    private String connectionString;

    /**
     * The order by definition for items found by this category control.
     */
    private String orderBy;

    private SelectTreeFilter selectFilter;

    private String dbConnectionId;

    private String dbRecordsetId;

    /**
     * This starts true. It is cleared only by a completed initConnectionDefinitionSync.
     */
    private boolean connectionDefinitionNotInitalized = true;

    private IIntuitivMetaDataBasic metaData;

    private IDBConnectionDefinition connectionDefinition;

    private IDBRecordsetDefinition recorsetDefinition;

    private String computedCategoryItemTable;

    private volatile boolean categoryItemTableNameComputed = false;

	private CategoryTreeContentType contentType;
	
	private int displayField;
	
	private OrganisationViewMode organisationViewMode;

	private CategoryTreeOrdering organizationOrdering;

	private int orderByField;

	private int selectableOrgaItems;

	private String organisationViewStartUnitID;

	private String stringMatrixGUID;

	private int stringMatrixIDColumn;

	private int stringMatrixNameColumn;

	private int stringMatrixOrderByColumn;

	private CategoryTreeOrdering stringMatrixOrderByOrdering;

	private int stringMatrixParentIDColumn;

	private int stringMatrixShortNameColumn;

	private String stringMatrixStartID;

    /**
     * The constructor.
     * 
     * @param elem the element to initialized the values.
     * @param metaData the meta data
     * @param view view description
     * @param serverKey key
     */
    public CategoryTree(Element elem, IIntuitivMetaDataBasic metaData, ViewWrapper view, String serverKey) {
        super(elem, ComponentType.CATEGORY_TREE.value, view, serverKey);

        boolean ms = parseBoolean("MultiSelect");
        setMultivalue(ms);

        this.metaData = metaData;

        // set attributes
        autoNumerate = parseBoolean("AutoNumerate");
        compactMode = parseBoolean("Compact Mode");
        // The key includes a space and must stay equal to the translation key used in
        // getDialogCaption(ISession).
        dialogCaption = additionalProperties.get("Dialog Caption");
        columnNameID = additionalProperties.get("IDColumnName");
        columnNameName = additionalProperties.get("NameColumnName");
        columnNameShortName = additionalProperties.get("ShortNameColumnName");
        columnNamePosition = additionalProperties.get("PositionColumnName");
        ignoreRootItem = parseBoolean("IgnoreRootItem");
        
        this.categoryField = parseCategoryTreeField();
        selectFilter = parseSelectFilter();

        columnNameParentID = additionalProperties.get("ParentIDColumnName");
        pathSeparator = additionalProperties.get("Path Separator");
        showCategoryID = parseBoolean("ShowCategoryID");
        showCategoryShortName = parseBoolean("ShowCategoryShortName");
        startId = additionalProperties.get("StartId");

        // An absent attribute stays null. Only values that are present are trimmed.
        this.categoryItemTable = additionalProperties.get("Item Table");
        if (this.categoryItemTable != null) {
            // Remove leading and trailing white spaced chars (but do not tamper with the capitalisation).
            this.categoryItemTable = this.categoryItemTable.trim();
        }
        this.categoryStartItemTable = additionalProperties.get("Start Item Table");
        this.usePath = parseBoolean("Use Path");

        this.jdbcConnectionString = additionalProperties.get("JDBC Connection String");
        if (this.jdbcConnectionString != null) {
            this.jdbcConnectionString = this.jdbcConnectionString.trim();
        }
        this.jdbcUserName = additionalProperties.get("JDBC User");
        if (this.jdbcUserName != null) {
            this.jdbcUserName = this.jdbcUserName.trim();
        }
        // The password is trimmed like the other connection values, so any leading or trailing
        // spaces in it are dropped.
        this.jdbcPassword = additionalProperties.get("JDBC Pwd");
        if (this.jdbcPassword != null) {
            this.jdbcPassword = this.jdbcPassword.trim();
        }
        this.connectionString = additionalProperties.get("Connection String");
        if (this.connectionString != null) {
            this.connectionString = this.connectionString.trim();
        }

        this.orderBy = additionalProperties.get("OrderBy");

        this.dbConnectionId = additionalProperties.get("DBConnectionID");
        this.dbRecordsetId = additionalProperties.get("DBRecordsetID");
        
        // Every enum lookup in here throws IllegalArgumentException for an unmatched id, so an
        // element with an unknown value fails construction.
        initNonDBContentTypes();

    }

	private SelectTreeFilter parseSelectFilter() {
		return SelectTreeFilter.valueOf( parseInt( "SelectFilter" ) );
	}

	private CategoryTreeField parseCategoryTreeField() {
		return CategoryTreeField.valueOf( parseInt( "Key Field" ) );
	}

	/**
	 * This is a linear scan over the enum values by numeric id. An unknown id throws instead of
	 * returning null.
	 */
	private OrganisationViewMode getOrganisationViewModeValueOf(int id) {
		for(OrganisationViewMode om : OrganisationViewMode.values()) {
			if (om.getValue() == id) {
				return om;
			}
		}
		throw new IllegalArgumentException("OrganisationViewMode not found for id " + id);
	}
	
	private CategoryTreeContentType getCategoryTreeContentTypeValueOf(int id) {
		for(CategoryTreeContentType ct : CategoryTreeContentType.values()) {
			if (ct.getValue() == id) {
				return ct;
			}
		}
		throw new IllegalArgumentException("Content Type not found for id " + id);
	}
	
	private CategoryTreeOrdering getCategoryTreeOrderingValueOf(int id) {
		for(CategoryTreeOrdering ordering : CategoryTreeOrdering.values()) {
			if (ordering.getValue() == id) {
				return ordering;
			}
		}
		throw new IllegalArgumentException("CategoryTreeOrdering not found for id " + id);
	}
	
	private void initNonDBContentTypes() {
		this.contentType = getCategoryTreeContentTypeValueOf(parseInt(PROPERTY_CONTENT_TYPE));
		this.displayField = parseInt(PROPERTY_DISPLAY_FIELD);
		this.organisationViewMode = getOrganisationViewModeValueOf(parseInt(PROPERTY_ORGANISATION_VIEW_MODE));
		this.organizationOrdering = getCategoryTreeOrderingValueOf(parseInt(PROPERTY_ORGANISATION_ORDER_BY_ORDERING));
		this.orderByField = parseInt(PROPERTY_ORGANISATION_ORDER_BY_FIELD);
		this.selectableOrgaItems = parseInt(PROPERTY_ORGANISATION_VIEW_SELECTABLE_ITEMS);
		this.organisationViewStartUnitID = additionalProperties.get(PROPERTY_ORGANISATION_VIEW_START_UNIT_ID);
		this.stringMatrixGUID = additionalProperties.get(PROPERTY_STRING_MATRIX_GUID);
		this.stringMatrixIDColumn = parseInt(PROPERTY_STRING_MATRIX_ID_COLUMN);
		this.stringMatrixNameColumn = parseInt(PROPERTY_STRING_MATRIX_NAME_COLUMN);
		this.stringMatrixOrderByColumn = parseInt(PROPERTY_STRING_MATRIX_ORDERBY_COLUMN);
		this.stringMatrixOrderByOrdering = getCategoryTreeOrderingValueOf(parseInt(PROPERTY_STRING_MATRIX_ORDERBY_ORDERING));
		this.stringMatrixParentIDColumn = parseInt(PROPERTY_STRING_MATRIX_PARENT_ID_COLUMN);
		this.stringMatrixShortNameColumn = parseInt(PROPERTY_STRING_MATRIX_SHORT_NAME_COLUMN);
		this.stringMatrixStartID = additionalProperties.get(PROPERTY_STRING_MATRIX_START_ID);
	}

    /**
     * Indicates that tags generated by this <code>CategoryTree</code> shall be generated automatically.
     */
    public boolean isAutoNumerate() {
        return autoNumerate;
    }

    /**
     * @return Consisting of a reference to the field hosting the category
     */
    public int getCategoryField() {
        // evtl noch auf externes Feld umrechnen?
        return categoryField.getValue();
    }

    /**
     * @return the categoryField
     */
    public CategoryTreeField getCategoryTreeField() {
        return categoryField;
    }

    /**
     * Derives the category table name from the FROM clause of the record set's SQL statement.
     */
    private synchronized void computeCategoryItemTableName() {
        // Nothing happens until the recordset has been resolved. The flag stays false, so a later
        // call tries again.
        if (!this.categoryItemTableNameComputed && this.recorsetDefinition != null) {
            // The flag is set once parsing is done, so a statement without a usable FROM is parsed
            // only once and the table stays null afterwards.
            String statement = this.recorsetDefinition.getSqlStatement();
            // A match needs a literal space on both sides of FROM, case-insensitively. A FROM that
            // starts the statement or sits next to a line break is not found, and the computed
            // table then stays null.
            if (statement != null && statement.toLowerCase().contains(" from ")) {
                // If there is a FROM in the SQL statement, grab the word.

                String lowerCaseStatement = statement.toLowerCase();
                int pos = lowerCaseStatement.indexOf(" from ");
                // " from " is six characters, so adding 5 moves from its leading space to its
                // trailing space, which the next loop skips. For example, in "select * from cats
                // where x" the match is at 8, pos becomes 13, the word starts at 14 and ends at
                // 18, giving "cats".
                pos += 5;

                // Now seek beginning of word.
                while ((pos < lowerCaseStatement.length() && Character.isWhitespace(lowerCaseStatement.charAt(pos)))) {
                    pos++;
                }
                int endpos = pos;
                // and the end.
                while (endpos < lowerCaseStatement.length() && (Character.isLetterOrDigit(lowerCaseStatement.charAt(endpos))
                        || lowerCaseStatement.charAt(endpos) == '_' || lowerCaseStatement.charAt(endpos) == '.')) {
                    endpos++;
                }
                // The indices come from the lower-cased copy, but the substring is cut from the
                // original statement so the table name keeps its capitalisation. If FROM is
                // followed only by whitespace, pos equals endpos and the result is an empty
                // string.
                this.computedCategoryItemTable = statement.substring(pos, endpos);
            }
            this.categoryItemTableNameComputed = true;
        }
    }

    /**
     * @return The categories' table name in external database into which the category control has to import data.
     */
    public String getCategoryItemTable() {
        String catItemTable;

        // A configured non-empty name takes precedence over the meta data. Whitespace-only values
        // from the element were trimmed to empty and fall back. Values set through the setter are
        // not trimmed.
        if (categoryItemTable != null && categoryItemTable.length() > 0) {
            // If the category item table name was configured in the view definition, use that.
            catItemTable = categoryItemTable;

        } else {
            // Otherwise check, if data source record set for this control can
            // be found in the meta data. If so, reconstruct the categories table
            // name from that.
            initConnectionDefinition();
            // This check avoids entering the synchronized method once the name has been computed.
            if (!categoryItemTableNameComputed) {
                computeCategoryItemTableName();
            }
            // This may be null when no recordset was resolved or its statement has no matching
            // FROM.
            catItemTable = computedCategoryItemTable;
        }

        return catItemTable;
    }

    /**
     * @return The start item table that may be used in conjunction with the
     *         configured start item ID.
     */
    public String getCategoryStartItemTable() {
        return categoryStartItemTable;
    }

    /**
     * @return The column of the database table containing the categories in which categories are stored.
     */
    public String getColumnNameID() {
        return columnNameID;
    }

    /**
     * @return The column of the database table in which category names are stored.
     */
    public String getColumnNameName() {
        return columnNameName;
    }

    /**
     * @return The name of the column that provides parent category identification.
     */
    public String getColumnNameParentID() {
        return columnNameParentID;
    }

    /**
     * @return the column where the positions are stored
     */
    public String getColumnNamePosition() {
        return columnNamePosition;
    }

    /**
     * @return The column of the database table in which category short names are stored.
     */
    public String getColumnNameShortName() {
        return columnNameShortName;
    }

    /**
     * @return <code>true</code>, if this <code>CategoryTree</code> will be shown in compact mode.
     */
    public boolean isCompactMode() {
        return compactMode;
    }

    public String getDialogCaption() {
        return dialogCaption;
    }

    /**
     * @see com.sytavia.intuitivMetaData.implementation.component.ViewControl#getDialogCaption(com.sytavia.blueline.ISession)
     * 
     */
    @Override
    public String getDialogCaption(ISession session) {
        // The translation key must be the same attribute name that the constructor reads the
        // caption from.
        return this.getTranslation(session, "Dialog Caption", this.dialogCaption);
    }

    /**
     * @return Indicates that root items shall be ignored in this <code>CategoryTree</code>.
     */
    public boolean isIgnoreRootItem() {
        return ignoreRootItem;
    }

    /**
     * @return a text separator between categories, if the categories are stored in a text field, too.
     */
    public String getPathSeparator() {
        return pathSeparator;
    }

    /**
     * @return <code>true</code>, if the category ID shall be shown in the category selection table.
     */
    public boolean isShowCategoryID() {
        return showCategoryID;
    }

    /**
     * @return <code>true</code>, if the category short name shall be shown in the category selection table.
     */
    public boolean isShowCategoryShortName() {
        return showCategoryShortName;
    }

    /**
     * @return ID of the category that shall be displayed in this <code>CategoryTree</code>.
     */
    public String getStartId() {
        return startId;
    }

    /**
     * @return <code>true</code>, if the path shall be used.
     */
    public boolean isUsePath() {
        return usePath;
    }

    /**
     * @param autoNumerate set true, if tags generated by this <code>CategoryTree</code> will be generated automatically.
     */
    public void setAutoNumerate(boolean autoNumerate) {
        this.autoNumerate = autoNumerate;
    }

    /**
     * @param categoryField the categoryField to set
     */
    public void setCategoryField(int categoryField) {
        this.categoryField = CategoryTreeField.valueOf(categoryField);
    }

    /**
     * @param categoryField the categoryField to set
     */
    public void setCategoryTreeField(CategoryTreeField categoryField) {
        this.categoryField = categoryField;
    }

    /**
     * @param categoryItemTable - the categories' table name in external database
     *               into which the category control has to import data.
     */
    public void setCategoryItemTable(String categoryItemTable) {
        this.categoryItemTable = categoryItemTable;
    }

    /**
     * @param categoryStartItemTable - the start item table that may be used in conjunction with the
     *               configured start item ID.
     */
    public void setCategoryStartItemTable(String categoryStartItemTable) {
        this.categoryStartItemTable = categoryStartItemTable;
    }

    /**
     * @param columnNameID The column of the database table containing the categories in which categories are stored.
     */
    public void setColumnNameID(String columnNameID) {
        this.columnNameID = columnNameID;
    }

    /**
     * @param columnNameName The column of the database table in which category names are stored.
     */
    public void setColumnNameName(String columnNameName) {
        this.columnNameName = columnNameName;
    }

    /**
     * @param columnNameParentID The name of the column that provides parent category identification.
     */
    public void setColumnNameParentID(String columnNameParentID) {
        this.columnNameParentID = columnNameParentID;
    }

    /**
     * @param columnNamePosition the column where the positions are stored
     */
    public void setColumnNamePosition(String columnNamePosition) {
        this.columnNamePosition = columnNamePosition;
    }

    /**
     * @param columnNameShortName The column of the database table in which category short names are stored.
     */
    public void setColumnNameShortName(String columnNameShortName) {
        this.columnNameShortName = columnNameShortName;
    }

    /**
     * @param compactMode set true, if this <code>CategoryTree</code> will be shown in compact mode.
     */
    public void setCompactMode(boolean compactMode) {
        this.compactMode = compactMode;
    }

    public void setDialogCaption(String dialogCaption) {
        this.dialogCaption = dialogCaption;
    }

    /**
     * @param ignoreRootItem Indicates that root categories shall be ignored in this <code>CategoryTree</code>.
     */
    public void setIgnoreRootItem(boolean ignoreRootItem) {
        this.ignoreRootItem = ignoreRootItem;
    }

    /**
     * @param pathSeparator a text separator between categories,
     *              if the categories are stored in a text field, too.
     */
    public void setPathSeparator(String pathSeparator) {
        this.pathSeparator = pathSeparator;
    }

    /**
     * @param showCategoryID set true, if the category ID shall be shown in the category selection table.
     */
    public void setShowCategoryID(boolean showCategoryID) {
        this.showCategoryID = showCategoryID;
    }

    /**
     * @param showCategoryShortName set true, if the category short name shall
     *          be shown in the category selection table.
     */
    public void setShowCategoryShortName(boolean showCategoryShortName) {
        this.showCategoryShortName = showCategoryShortName;
    }

    /**
     * @param startId The ID of the category that shall be displayed in this <code>CategoryTree</code>.
     */
    public void setStartId(String startId) {
        this.startId = startId;
    }

    /**
     * @param usePath set true, if the path shall be used.
     */
    public void setUsePath(boolean usePath) {
        this.usePath = usePath;
    }

    /**
     * @return The JDBC connection string used, whether configured directly or resolved from the meta data.
     *         Those cases are distinguished within this method.
     */
    public String getJdbcConnectionString() {
        String jdbcConString = null;
        // A configured non-empty value wins. Otherwise the value comes from the meta data
        // connection definition, or null when none was resolved.
        if (this.jdbcConnectionString != null && this.jdbcConnectionString.length() > 0) {
            jdbcConString = this.jdbcConnectionString;
        } else {
            initConnectionDefinition();
            if (connectionDefinition != null) {
                jdbcConString = connectionDefinition.getJdbcConnectionString();
            }
        }
        return jdbcConString;
    }

    /**
     * @return The user name for JDBC data access, whether configured directly or resolved from the meta data.
     *         Those cases are distinguished within this method.
     */
    public String getJdbcUserName() {
        String jdbcUName = null;
        // Same precedence as getJdbcConnectionString: configured value first, then the connection
        // definition.
        if (this.jdbcUserName != null && this.jdbcUserName.length() > 0) {
            jdbcUName = this.jdbcUserName;
        } else {
            initConnectionDefinition();
            if (connectionDefinition != null) {
                jdbcUName = connectionDefinition.getJdbcUserName();
            }
        }
        return jdbcUName;
    }

    /**
     * @return The password for JDBC data access, whether configured directly or resolved from the meta data.
     *         Those cases are distinguished within this method.
     */
    public String getJdbcPassword() {
        String jdbcPw = null;
        // Same precedence: configured password first, then the connection definition, otherwise
        // null.
        if (this.jdbcPassword != null && this.jdbcPassword.length() > 0) {
            jdbcPw = this.jdbcPassword;
        } else {
            initConnectionDefinition();
            if (connectionDefinition != null) {
                jdbcPw = connectionDefinition.getJdbcPassword();
            }
        }
        return jdbcPw;
    }

    /**
     * @return The ADO connection string used, whether configured directly or resolved from the meta data.
     *         Those cases are distinguished within this method.
     */
    public String getConnectionString() {
        String conString = null;
        // Same precedence: configured ADO string first, then the connection definition.
        if (this.connectionString != null && this.connectionString.length() > 0) {
            conString = this.connectionString;
        } else {
            initConnectionDefinition();
            if (connectionDefinition != null) {
                conString = connectionDefinition.getAdoConnectionString();
            }
        }
        return conString;
    }

    /**
     * The order by definition for items found by this category control may be configured in the view definition.
     * @return The order by definition for items found by this category control.
     */
    public String getOrderBy() {
        return orderBy;
    }

    /**
     * @return the selection filter for stating what kind of items in the hierarchy will be selectable
     */
    public int getItemSelectFilter() {
        // This returns the numeric value of the parsed filter, not the enum.
        return selectFilter.getValue();
    }

    /**
     * @see com.sytavia.blueline.metaDataComponents.ICategoryTree#getDbConnectionId()
     */
    @Override
    public String getDbConnectionId() {
        return dbConnectionId;
    }

    /**
     * @see com.sytavia.blueline.metaDataComponents.ICategoryTree#getDbRecordsetId()
     */
    @Override
    public String getDbRecordsetId() {
        return dbRecordsetId;
    }

	@Override
	public String getOrganisationViewStartUnitID() {
		return this.organisationViewStartUnitID;
	}

	public CategoryTreeContentType getContentType() {
		return contentType;
	}

	public int getDisplayField() {
		return displayField;
	}

	public OrganisationViewMode getOrganisationViewMode() {
		return organisationViewMode;
	}

	/**
	 * The selectable item types are stored as one summed int and expanded into a list on each
	 * call.
	 */
	public List<OrganisationViewElementType> getSelectableOrgaItems() {
		return OrganisationViewElementType.getItemListBySumValue(selectableOrgaItems);
	}

	@Override
	public String getStringMatrixID() {
		return stringMatrixGUID;
	}

	@Override
	public String getStringMatrixStartID() {
		return stringMatrixStartID;
	}

	@Override
	public int getStringMatrixIDColumn() {
		return stringMatrixIDColumn;
	}

	@Override
	public int getStringMatrixParentIDColumn() {
		return stringMatrixParentIDColumn;
	}

	@Override
	public int getStringMatrixNameColumn() {
		return stringMatrixNameColumn;
	}

	@Override
	public int getStringMatrixShortNameColumn() {
		return stringMatrixShortNameColumn;
	}

	@Override
	public CategoryTreeOrdering getStringMatrixOrdering() {
		return stringMatrixOrderByOrdering;
	}

	@Override
	public int getStringMatrixOrderByColumn() {
		return stringMatrixOrderByColumn;
	}

	@Override
	public int getOrganizationOrderByField() {
		return orderByField;
	}

	@Override
	public CategoryTreeOrdering getOrganizationOrdering() {
		return organizationOrdering;
	}

    /**
     * @return The JDBC connection string as read from the element
     */
    public String getConfiguredJdbcConnectionString() {
        // This returns the trimmed value read from the element with no fallback to the meta data,
        // so it may be null or empty.
        return jdbcConnectionString;
    }

    /**
     * @return Return the JDBC user as read from the element
     */
    public String getConfiguredJdbcUserName() {
        return jdbcUserName;
    }

    /**
     * @return The JDBC password as read from the element
     */
    public String getConfiguredJdbcPassword() {
        return jdbcPassword;
    }

    /**
     * @return The ADO connection string as read from the element
     */
    public String getConfiguredConnectionString() {
        return connectionString;
    }

    /**
     * @return The category item table as read from the element
     */
    public String getConfiguredCategoryItemTable() {
        // This can differ from getCategoryItemTable, which falls back to the name derived from the
        // recordset SQL.
        return categoryItemTable;
    }

    /**
     * Initializes {@link #connectionDefinition} and {@link #recorsetDefinition} from the meta data.
     */
    private synchronized void initConnectionDefinitionSync() {
        if (connectionDefinitionNotInitalized) {
            // With no DBConnectionID configured, connectionDefinition stays null and every
            // resolving getter falls back to null.
            this.connectionDefinition = (dbConnectionId != null ? metaData
                    .getDBConnectionDefinition(dbConnectionId) : null);

            if ((connectionDefinition != null) && (dbRecordsetId != null)) {
                IDBRecordsetDefinition[] rds = connectionDefinition.getRecordsetDefinitions();
                // There is no break, so if several recordsets share the id, the last one wins.
                for (IDBRecordsetDefinition rd : rds) {
                    if (dbRecordsetId.equals(rd.getId())) {
                        this.recorsetDefinition = rd;
                    }
                }
            }
            // The flag is cleared only after both lookups return. After that the definitions are
            // never reloaded, even when they came back null.
            connectionDefinitionNotInitalized = false;
        }
    }

    /**
     * Initializes {@link #connectionDefinition} and {@link #recorsetDefinition} from the meta data if not already done.
     */
    private void initConnectionDefinition() {
        // Without meta data nothing is ever loaded, and the resolving getters return only
        // configured values. The unsynchronized check skips the lock once loading is done. The
        // synchronized method checks again, so concurrent first callers load only once.
        if (metaData != null && connectionDefinitionNotInitalized) {
            try {
                initConnectionDefinitionSync();
            } catch (MetaDataException e) {
                // The failure is logged at debug level only. connectionDefinitionNotInitalized is
                // still true, so the next caller retries the lookup.
                LOG.debug("Exception while initializing connection definition.", e);
            }
        }
    }

}
