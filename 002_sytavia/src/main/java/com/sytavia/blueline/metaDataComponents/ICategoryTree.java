package com.sytavia.blueline.metaDataComponents;

import com.sytavia.blueline.ILabeledControl;
import com.sytavia.blueline.ISession;

import java.util.List;

/**
 * This component displays a tree view in a small dialog.
 */
public interface ICategoryTree extends IControl, ILabeledControl{

    /**
     * Read from ComponentType.CATEGORY_TREE.value when the interface initializes, so it cannot
     * drift from the enum.
     */
    int TYPE = ComponentType.CATEGORY_TREE.value;

    /**
	 * Selected category is displayed depending on the category field name.
	 */
	int CATEGORY_FIELD_NAME = CategoryTreeField.CATEGORY_FIELD_NAME.getValue();
	/**
	 * Selected category is displayed depending on the category field id.
	 */
	int CATEGORY_FIELD_ID = CategoryTreeField.CATEGORY_FIELD_ID.getValue();
	/**
	 * Selected category is displayed depending on the category field short name.
	 */
	int CATEGORY_FIELD_SHORT_NAME = CategoryTreeField.CATEGORY_FIELD_SHORT_NAME.getValue();

	// Filterattribute for selectable items
	int SELECT_FILTER_ALL_ITEMS = SelectTreeFilter.SELECT_FILTER_ALL_ITEMS.getValue();
	/**
	 * Int copies of the SelectTreeFilter values, in the same int form that getItemSelectFilter
	 * returns. They are read from the enum when the interface initializes.
	 */
	int SELECT_FILTER_LEAVE_ITEMS = SelectTreeFilter.SELECT_FILTER_LEAVE_ITEMS.getValue();

	/**
	 *
	 * @return Returns <b>true</b> if the items are numerated automatically.
	 */
	boolean isAutoNumerate();

    /**
     * @deprecated Use {@link #getCategoryTreeField()} instead.
     * @return The field of the category, usually {@link #CATEGORY_FIELD_NAME}
     */
  	@Deprecated
    int getCategoryField();

	/**
	 *
	 * @return The field of the category, usually CATEGORY_FIELD_NAME
	 */
	CategoryTreeField getCategoryTreeField();

	/**
	 *
	 * @return The name of the category item table
	 */
	String getCategoryItemTable();

	/**
	 * Table and column names for the database-backed tree. These are plain strings from
	 * configuration, and this interface checks none of them.
	 */
	String getCategoryStartItemTable();

	/**
	 * The column names are read per item: id, display name, parent id, position and short name.
	 */
	String getColumnNameID();

	String getColumnNameName();

	String getColumnNameParentID();

	String getColumnNamePosition();

	String getColumnNameShortName();

	/**
	 *
	 * Flag indicating whether the category tree dialog shall be
	 * shown as large dialog (false) or in a smaller, compact mode (true).
	 *
	 * @return Returns true if the category tree dialog shall be shown in compact mode.
	 */
	boolean isCompactMode();

	/**
	 * 
	 * @param session
	 * @return Returns the title according to the current locale of the client
	 */
	public String getDialogCaption(ISession session);
	
	/**
	 * Caption of the tree category dialog.
	 * 
	 * @return caption
	 */
	String getDialogCaption();

	/**
	 *
	 * Determines if the root item should be ignored. If this value is <b>true</b>,
	 * the root item is not displayed, but the items on the next level.
	 *
	 * @return Returns <b>true</b> if the root item should be ignored.<br> If <b>false</b>, the
	 *         root item is displayed.
	 */
	boolean isIgnoreRootItem();

	/**
	 *
	 * @return Path delimiter to separate the single pathitems in the TreeView
	 */
	String getPathSeparator();

	/**
	 *
	 * Determines if the category ID should be displayed within the category tree.
	 *
	 * @return true if the category ID should be displayed within the category tree.
	 */
	boolean isShowCategoryID();

	/**
	 *
	 * If this value is <b>true</b>, the "short name" of a category (in addition to the ID) is displayed in the
	 * category tree dialog.
	 *
	 * @return Returns <b>true</b> if the short name of a category should be displayed.
	 */
	boolean isShowCategoryShortName();

	/**
	 * Determines the start Id, from which this component shall display the
	 * hierarchy.
	 *
	 * @return the ID of the root item (if set)
	 */
	String getStartId();
	
	/**
	 * Indicates whether the returned and displayed IDs should be full qualified paths or not.
	 */
	boolean isUsePath();
	
	/**
	 *
	 * Connection string of the database used by the category tree
	 *
	 * @return connection string of DB
	 */
	String getJdbcConnectionString();

	/**
	 *
	 * the username for connecting the category tree's DB
	 *
	 * @return username for connecting category tree's DB
	 */
	String getJdbcUserName();


	/**
	 *
	 * the password for the connection to the category tree's DB
	 *
	 * @return password for connecting the category tree's DB
	 */
	String getJdbcPassword();

	/**
	 *
	 * @return Returns the attribut STCT_CONNECTION_STRING
	 */
	String getConnectionString();

	/**
	 *
	 * @return Returns STCTY_ORDER_BY
	 */
	String getOrderBy();

    /**
     * @return Returns STCTY_ITEM_SELECT_FILTER
     */
    int getItemSelectFilter();

    /**
     *
     * @return Returns STCT_RELATIONSHIP_OPERATOR
     */
    int getRelationshipOperator();

	/**
	 *  Returns the dbConnectionId which should be used for this category tree component in the dialog
	 * @return the dbConnectionId to be used
	 *
	 */
	String getDbConnectionId();

	/**
	 * Companion of getDbConnectionId above. This interface fixes no format for either id.
	 */
	String getDbRecordsetId();

    /**
     *
     * Returns the attribute fulltextMinRelevance -
     * the minimum relevance of search results if a fulltext search was defined here
     */
    Integer getMinimumFulltextRelevance();

    /**
     *
     * Returns the attribut fulltextMaxDistance - the maximum distance of
     * search terms in the found entry if a fulltext search was defined on this component
     */
    Integer getMaximumFulltextDistance();

    /**
     * The default values of the tree, ORDERED
     */
	List<String> getDefaultValues();

    /**
     *
     * Defines the start unit id which should be used at content set display
     *
     * see {@link #getContentType()}
     * @return The id of the start orgaunit
     */
    String getOrganisationViewStartUnitID();

    /**
     *
     * Defines how the content should be displayed
     *
     * <b>Remark</b> there is a corresponding identifying attribute which may refer to
     * a string matrix or the organisation structure. Just set the content type to the type
     * to be used.
     */
    CategoryTreeContentType getContentType();

    /**
     * A plain int. This interface does not link it to the CATEGORY_FIELD_* constants above.
     */
    int getDisplayField();


    /**
     *
     * Determines of how to display the organisation tree.
     *
     * @return The mode
     */
    OrganisationViewMode getOrganisationViewMode();

    /**
     *
     * Returns the item types which the user is allowed to select
     *
     * <b>Remark:</b> there may be multiple values
     */
    List<OrganisationViewElementType> getSelectableOrgaItems();

    /**
     * This id denotes a string matrix table which contains the categories
     * of this tree. If this is set, some current string matrix infrastructure is 
     * used to build the tree (without further optimization). 
     * @return the id of there String matrix, null if not set
     */
    String getStringMatrixID();

    /**
     * This id denotes the start point of the sub tree which is to be retrieved
     * @return the upper most id node of the string matrix tree
     */
    String getStringMatrixStartID();
    
    /**
     * denotes the column which includes the ids
     * @return the column number corresponding to the ids
     */
    int getStringMatrixIDColumn();
	
    /**
     * denotes the column which hosts the parent ids
     * @return the column
     */
    int getStringMatrixParentIDColumn();
    
    /**
     * denotes the column which hosts the name attribute
     * @return the column
     */
    int getStringMatrixNameColumn();
    
    /**
     * A column index in the same numbering as getStringMatrixIDColumn and the other string-matrix
     * column getters.
     */
    int getStringMatrixShortNameColumn();
    
    /**
     * The direction for string-matrix items, applied to the column from
     * getStringMatrixOrderByColumn. getOrganizationOrdering is the organization counterpart.
     */
    CategoryTreeOrdering getStringMatrixOrdering();

    /***
     * denotes the column on which the items are to be ordered within the string matrix; the 
     * default is the {@link ICategoryTree#getStringMatrixNameColumn()}
     * 
     * @return the column on which the items are to be sorted; note that they are always ordered 
     *         irrespectively of their positions
     */
    int getStringMatrixOrderByColumn();

    /**
     * denotes the field on which the items of the organization are to be ordered
     * @return the field on which the items are to be sorted
     */
    int getOrganizationOrderByField();

    /**
     * @return the category tree ordering (ascending or descending) for the organization
     */
    CategoryTreeOrdering getOrganizationOrdering();
}
