/*
 * Holds the settings of a folder display read from an XML definition: display flags, view modes
 * for non-link attributes, audit trail scope, visible feed categories, refresh mode and a table of
 * twelve display items, each with visibility, definition ID and full-pane flag. resolveDefinition
 * loads the first "FolderDisplay" app data entry stored under the guid and hands it to parseXML,
 * which parses the string to a DOM and then fills every field from the root element's attributes
 * and its Item elements. Getters return the state of the last parse. Item accessors accept only
 * indexes 0 to 11 and throw BlueLineException otherwise.
 */
package com.sytavia.intuitivMetaData.implementation;

import com.sytavia.blueline.BlueLineException;
import com.sytavia.blueline.ISession;
import com.sytavia.blueline.ItemTabLocation;
import com.sytavia.blueline.metaDataComponents.ElementViewMode;
import com.sytavia.blueline.metaDataComponents.FolderDisplayAuditTrailScope;
import com.sytavia.blueline.metaDataComponents.FolderDisplayFeedEntryCategory;
import com.sytavia.blueline.metaDataComponents.IFolderDisplay;
import com.sytavia.blueline.metaDataComponents.RefreshMode;
import com.sytavia.intuitivMetaData.interfaces.IAppDataEntry;
import com.sytavia.intuitivMetaData.interfaces.IMetaDataStore;

import de.sst.tools.BluelineUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.apache.commons.logging.Log;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class FolderDisplay extends TranslatedObject2 implements IFolderDisplay {

    private String name;
    private String title;
    private String type;
    private int defaultItem;
    private boolean showAttributeColumn;
    private boolean autoNumerate;
    private boolean showElementCount;
    private boolean showCumulativeElementCount;
    private boolean hideEmptyNodes;
    private boolean showBreadcrumb;
    private int autoExpandLevel;
    private String guid;

    /**
     * Sizes the three parallel item arrays; an Item's Type attribute is the index into all three.
     */
    private static final int COUNT_OF_ITEMS = 12;

    /**
     * Parallel arrays indexed by item type: whether the item is shown, its definition GUID, and
     * whether it uses full pane mode.
     */
    private boolean[] itemVisible = new boolean[COUNT_OF_ITEMS];
    private String[] itemDefinitionId = new String[COUNT_OF_ITEMS];
    private boolean[] itemFullPaneView = new boolean[COUNT_OF_ITEMS];

    private ElementViewMode showNonLinksAttributesForLocalNodes, showNonLinksAttributesForGlobalNodes;
    private String appMetaDataID;
    /**
     * Holds -1 until a parse sets it; a parse with no ItemTabLocation attribute stores 0.
     */
    private int itemTabLocation = -1;
    private FolderDisplayAuditTrailScope auditTrailScope;
    private List<FolderDisplayFeedEntryCategory> visibleFeedEntryCategories;
    private RefreshMode refreshMode;
    private boolean standaloneMainPane;

    private static final Log log = BluelineUtils
	    .getLog("com.sytavia.intuitivMetaData.implementation.FolderDisplay");

    private static final String ATTRB_DEFAULT_ITEM = "DefaultItem";
    private static final String ATTRB_NAME         = "Name";
    private static final String ATTRB_TITLE        = "Title";
    private static final String TAG_ITEMS          = "Items";
    private static final String TAG_ITEM           = "Item";

    private static final String ATTRIBUTE_ITEMTABLOCATION = "ItemTabLocation";

    private static final String ATTRB_AUDIT_TRAIL_SCOPE = "AuditTrailScope";
    
    private static final String ATTRB_REFRESH_MODE = "NodeContentRefreshMode";
    
    /**
     * Takes two values, the rejected index and COUNT_OF_ITEMS, e.g. "Value 12 is invalid. Must be
     * 0 <= item < 12".
     */
    private static final String INVALID_ITEM_MSG = "Value %d is invalid. Must be 0 <= item < %d";

    /**
     * The id becomes the guid, which resolveDefinition uses as the key to load the XML definition.
     */
    public FolderDisplay(String id, String appMetaDataID) {
	super();
	this.guid = id;
	this.appMetaDataID = appMetaDataID;
    }

    public String getName() {
	return name;
    }

    public boolean isShowAttributeColumn() {
	return showAttributeColumn;
    }

    public boolean isAutoNumerate() {
	return autoNumerate;
    }

    public boolean isShowElementCount() {
	return showElementCount;
    }

    public boolean isHideEmptyNodes() {
	return hideEmptyNodes;
    }

    public boolean isShowBreadcrumb() {
	return showBreadcrumb;
    }

    public String getTitle() {
	return title;
    }

    /**
     * Looks up a translation under the key "Title" and passes the raw title as fallback.
     */
    public String getTitle(ISession session) {
	return this.getTranslatedText(session, "Title", this.title);
    }

    public String getType() {
	return type;
    }

    @Override
    public int getAutoExpandLevel() {
	return autoExpandLevel;
    }

    public void setName(String name) {
	this.name = name;
    }

    public void setShowAttributeColumn(boolean showAttributeColumn) {
	this.showAttributeColumn = showAttributeColumn;
    }

    public void setAutoNumerate(boolean autoNumerate) {
	this.autoNumerate = autoNumerate;
    }

    public void setShowElementCount(boolean showElementCount) {
	this.showElementCount = showElementCount;
    }

    public void setTitle(String title) {
	this.title = title;
    }

    public void setType(String type) {
	this.type = type;
    }


    public String getGuid() {
	return guid;
    }


    /**
     * Any exception while loading or parsing is logged, not thrown; if the store has no entry the
     * method returns and the fields keep their values. The ita flag only changes the default for
     * the visible feed categories.
     */
    protected void resolveDefinition(IMetaDataStore store, boolean ita) {
	try {
	    IAppDataEntry[] ade = store.getAppData(this.guid,
		    "FolderDisplay");
	    if (ade.length < 1) {
		return;
	    }
	    // Only the first matching entry is parsed; further entries are ignored.
	    parseXML(ade[0].getData(), ita);

	} catch (Exception t) {
	    log.error("Problem resolving definition", t);
	}
    }

    /**
     * Parse an XML string as boolean
     * 
     * @param value
     * @param defaultValue
     * @return the boolean value represented
     */
    private boolean getBoolean(String value, boolean defaultValue) {
	// Blank or missing values give the default; "1", "-1" and "true" in any case give true, and
	// any other text such as "0" or "yes" gives false.
	if (value == null || value.trim().length() == 0) {
	    return defaultValue;
	}
	String trimmedValue = value.trim();
	return "1".equals(trimmedValue) || "-1".equals(trimmedValue)
		|| "true".equalsIgnoreCase(trimmedValue);
    }

    /**
     * A value that does not parse, such as "abc", is logged and replaced by the default, so a bad
     * attribute never stops the parse.
     */
    private int getInteger(String value, int defaultValue) {
	if (value == null || value.trim().length() == 0) {
	    return defaultValue;
	}
	String trimmedValue = value.trim();
	try {
	    return Integer.parseInt(trimmedValue);
	} catch (Exception t) {
	    log.error("Invalid integer value " + value + " in document display",
		    t);
	    return defaultValue;
	}
    }

    /**
     * Parses the folder display XML document.
     */
    public void parseXML(String xml, boolean ita) {
	Document doc = IntuitivMetaData.parseDocument(xml, true);
	Element e = doc.getDocumentElement();
	parseXML(e, ita);
    }

    /**
     * Same result as getInteger for blank or bad input, but only runtime exceptions are caught and
     * the log text names the folder display.
     */
    private int parseInt(String str, int defaultValue) {
	int rc = defaultValue;
	if (str != null) {
	    String trimmed = str.trim();
	    if (trimmed != null && trimmed.length() > 0)
		try {
		    rc = Integer.parseInt(trimmed);
		} catch (RuntimeException t) {
		    log.error("Invalid integer value " + str
			    + " in folder display", t);
		}
	}
	return rc;
    }

    /**
     * Maps the stored number to a view mode: 2 gives VISIBLE_IF_PRESENT, 1 gives HIDDEN, and any
     * other value such as 0, 3 or -1 gives VISIBLE.
     */
    private ElementViewMode getViewMode(int value) {
	if (value == 2)
	    return ElementViewMode.VISIBLE_IF_PRESENT;

	if (value == 1)
	    return ElementViewMode.HIDDEN;

	// value 0 or other
	return ElementViewMode.VISIBLE;
    }

    /**
     * Overwrites every setting on each call, so parsing a second definition leaves nothing from
     * the first; missing integer attributes default to 0.
     */
    void parseXML(Element e, boolean ita) {
	name = BluelineUtils.getAttribute(e, ATTRB_NAME);
	title = BluelineUtils.getAttribute(e, ATTRB_TITLE);
	autoNumerate = BluelineUtils.parseBoolean(BluelineUtils.getAttribute(e,
		"AutoNumerate"));
	showAttributeColumn = BluelineUtils.parseBoolean(BluelineUtils
		.getAttribute(e, "ShowAttributeColumn"));
	showElementCount = BluelineUtils.parseBoolean(BluelineUtils
		.getAttribute(e, "ShowElementCount"));
	hideEmptyNodes = BluelineUtils.parseBoolean(BluelineUtils.getAttribute(
		e, "HideEmptyNodes"));
	showBreadcrumb = BluelineUtils.parseBoolean(BluelineUtils.getAttribute(
		e, "ShowBreadcrumb"));
	autoExpandLevel = parseInt(
		BluelineUtils.getAttribute(e, "AutoExpandLevel"), 0);

	int viewMode = parseInt(BluelineUtils.getAttribute(e,
		"ShowNonLinksAttributesForLocalNodes"), 0);
	showNonLinksAttributesForLocalNodes = getViewMode(viewMode);

	// The attribute for non-local nodes fills the field named for global nodes.
	viewMode = parseInt(BluelineUtils.getAttribute(e,
		"ShowNonLinksAttributesForNonLocalNodes"), 0);
	showNonLinksAttributesForGlobalNodes = getViewMode(viewMode);

	defaultItem = getInteger(BluelineUtils.getAttribute(e,
		ATTRB_DEFAULT_ITEM), 0);
	itemTabLocation = parseInt(
		BluelineUtils.getAttribute(e, ATTRIBUTE_ITEMTABLOCATION), 0);
	showCumulativeElementCount = BluelineUtils.parseBoolean(BluelineUtils
		.getAttribute(e, "ShowCumulativeElementCount"));
        this.refreshMode = parseRefreshMode(BluelineUtils.getAttribute(e, ATTRB_REFRESH_MODE));
        // Unlike the other flags, StandaloneMainPane is true when the attribute is absent.
        standaloneMainPane = BluelineUtils.parseBoolean(BluelineUtils.getAttribute(e, "StandaloneMainPane"), true);
        
        int auditTrailScopeInt = getInteger(BluelineUtils.getAttribute(e,
                ATTRB_AUDIT_TRAIL_SCOPE), 0);
        // Only the value 1 selects main process instances too; 0, 2 or a missing attribute give
        // FOLDER_ONLY.
        if (auditTrailScopeInt == 1) {
            auditTrailScope = FolderDisplayAuditTrailScope.FOLDER_AND_MAIN_PROCESS_INSTANCES;
        } else
            // It defaults to "Folder only"
            auditTrailScope = FolderDisplayAuditTrailScope.FOLDER_ONLY;
        // When the attribute is missing the mask is 0 for ita, which shows no feed categories, and
        // 3 otherwise, which selects the first two categories in declaration order.
        int visibleFeeds = getInteger(BluelineUtils.getAttribute(e,
                "VisibleFeedEntryCategories"), ita ? 0 : 3);
        visibleFeedEntryCategories = getVisibleFeedEntryCategoriesList(visibleFeeds);

        initializeDirectTranslations(e);

	// Clears all item slots so that items from an earlier parse do not survive this one.
	for (int i = 0; i < COUNT_OF_ITEMS; i++) {
	    itemDefinitionId[i] = null;
	    itemVisible[i] = false;
	    itemFullPaneView[i] = false;
	}

	NodeList list = e.getElementsByTagName(TAG_ITEMS);
	int iLength = list.getLength();
	// Without any Items element, items 0, 2 and 3 are shown; all others stay hidden with null
	// definition IDs and full pane off.
	if (iLength == 0) {
	    // Without an Items element, show the default items
	    itemVisible[0] = true;
	    itemVisible[2] = true;
	    itemVisible[3] = true;
	}
	// <Items>
	for (int i = 0; i < iLength; i++) {
	    // <Item>
	    NodeList list2 = e.getElementsByTagName(TAG_ITEM);
	    // Item elements are collected from the root element, not from the current Items element,
	    // so every Item in the document is applied once per Items element; repeating the same
	    // sequence leaves the same final values.
	    int length = list2.getLength();
	    for (int j = 0; j < length; j++) {
		// <Item>
		Element item = (Element) list2.item(j);
		// A missing Type gives -1 and lands in the ignored branch; Visible defaults to false and
		// ItemFullPane to true.
		int typeValue = getInteger(BluelineUtils.getAttribute(item,
			"Type"), -1);
		boolean visible = getBoolean(BluelineUtils.getAttribute(item,
			"Visible"), false);
		String definitionGUID = BluelineUtils.getAttribute(item,
			"DefinitionGUID");
		boolean fullPane = getBoolean(BluelineUtils.getAttribute(item,
			"ItemFullPane"), true);

		// Only types 0 to 11 are stored; when two Item elements share a Type, the later one in
		// document order wins.
		if (typeValue > -1 && typeValue < COUNT_OF_ITEMS) {
		    itemVisible[typeValue] = visible;
		    itemDefinitionId[typeValue] = definitionGUID;
		    itemFullPaneView[typeValue] = fullPane;
		} else
		    log.info("FolderDisplay: Ignoring " + item.getNodeType()
			    + " item with values ("
			    + BluelineUtils.getAttribute(item, "Type") + ", "
			    + visible + ", " + definitionGUID + ")");
	    } // for (int j=...
	} // for (int i=...
    }
    
    /**
     * Only an exact, case-sensitive match of AUTO_SYNCHRONOUS's string form selects it; null or
     * any other text gives MANUAL.
     */
    private static RefreshMode parseRefreshMode(String attributeValue) {
        return attributeValue != null &&
               attributeValue.equals(RefreshMode.AUTO_SYNCHRONOUS.toString()) ?
               RefreshMode.AUTO_SYNCHRONOUS :
               RefreshMode.MANUAL;
    }
    
    /**
     * Bit n of the mask selects the enum constant at position n in declaration order; for example
     * 5, binary 101, selects the first and third constants. Bits beyond the number of constants
     * are ignored.
     */
    private List<FolderDisplayFeedEntryCategory>
            getVisibleFeedEntryCategoriesList(int visibleFeeds) {
        int val = 1;    // 2 ^ 0;
        List<FolderDisplayFeedEntryCategory> list =
                new ArrayList<FolderDisplayFeedEntryCategory>();
        for (FolderDisplayFeedEntryCategory cat : FolderDisplayFeedEntryCategory.values()) {
            if ((visibleFeeds & val) > 0)
                list.add(cat);
            val = val * 2;  // 2 ^ (ordinal + 1)
        }
        return list;
    }

    /**
     * Lists only the name, type, GUID and display flags, not the item table or view modes.
     */
    @Override
    public String toString() {
	StringBuilder buffer = new StringBuilder();
	buffer.append("\nFolderDisplay: ").append(name);
	buffer.append("\n   Title     : ").append(title);
	buffer.append("\n   Type      : ").append(type);
	buffer.append("\n   GUID      : ").append(guid);
	buffer.append("\n   AutoNum   : ").append(autoNumerate);
	buffer.append("\n   ShowAttrC : ").append(showAttributeColumn);
	buffer.append("\n   ShowElemC : ").append(showElementCount);
	buffer.append("\n   ShowBC    : ").append(showBreadcrumb);
	buffer.append("\n   HideEmpty : ").append(hideEmptyNodes);
	return buffer.toString();
    }

    public void setHideEmptyNodes(boolean hideEmptyNodes) {
	this.hideEmptyNodes = hideEmptyNodes;
    }

    public void setShowBreadcrumb(boolean showBreadcrumb) {
	this.showBreadcrumb = showBreadcrumb;
    }

    public int getDefaultItem() {
	return defaultItem;
    }

    @Override
    public String getDisplayString() {
	// An empty or null title falls back to the untranslated name.
	String displayString = getTitle();
	if (displayString == null || "".equals(displayString)) {
	    displayString = name;
	}
	return displayString;
    }

    @Override
    public String getDisplayString(ISession session) {
	// Falls back to the translated "Name" entry, with the raw name as its default, when the
	// translated title is null or empty.
	String displayString = getTitle(session);
	if (displayString == null || "".equals(displayString)) {
	    displayString = this.getTranslatedText(session, "Name", this.name);
	}
	return displayString;
    }

    @Override
    public boolean isItemVisible(int item) {
	// Rejects indexes outside 0 to 11 with a message showing the index and the limit, instead of
	// an array index error.
	if (item < 0 || item >= COUNT_OF_ITEMS)
	    throw new BlueLineException(String.format(INVALID_ITEM_MSG, item,
		    COUNT_OF_ITEMS));
	return itemVisible[item];
    }

    @Override
    public String getItemDefinitionId(int item) {
	if (item < 0 || item >= COUNT_OF_ITEMS)
	    throw new BlueLineException(String.format(INVALID_ITEM_MSG, item,
		    COUNT_OF_ITEMS));
	return itemDefinitionId[item];
    }

    @Override
    public String getId() {
	return guid;
    }

    @Override
    public ElementViewMode getShowNonLinksAttributesForLocalNodes() {
	return showNonLinksAttributesForLocalNodes;
    }

    @Override
    public ElementViewMode getShowNonLinksAttributesForGlobalNodes() {
	return showNonLinksAttributesForGlobalNodes;
    }

    public String getAppMetaDataID() {
	return appMetaDataID;
    }
    
    @Override
    public ItemTabLocation getItemTabLocation() {
	// Converts the stored number, 0 by default after a parse, into the matching tab location.
	return ItemTabLocation.getLocationByValue(itemTabLocation);
    }

    public boolean isShowCumulativeElementCount() {
	return showCumulativeElementCount;
    }

    public FolderDisplayAuditTrailScope getAuditTrailScope() {
	return auditTrailScope;
    }

    public List<FolderDisplayFeedEntryCategory> getVisibleFeedEntryCategories() {
	// Callers get a read-only view; each parse builds a new list, so a view obtained earlier keeps
	// the old categories.
	return Collections.unmodifiableList(visibleFeedEntryCategories);
    }
    
    @Override
    public RefreshMode getNodeContentRefreshMode() {
        return refreshMode;
    }

    /**
     * Indicates if a display item will be shown using full pane mode. The value
     * is true if one of the following conditions is true:
     * <ul>
     * <li>The corresponding Item element does not have an ItemFullPane
     * attribute or it is empty</li>
     * <li>The corresponding Item element has an ItemFullPane attribute with a
     * value of 1, -1 or true</li>
     * </ul>
     * Otherwise the value is false.
     * 
     * @param item
     *            the item number
     * @return value of the ItemFullPane attribute
     */
    @Override
    public boolean isItemFullPane(int item) {
	if (item < 0 || item >= COUNT_OF_ITEMS)
	    throw new BlueLineException(String.format(INVALID_ITEM_MSG, item,
		    COUNT_OF_ITEMS));
	return itemFullPaneView[item];
    }
    
    @Override
    public boolean isStandaloneMainPane() {
        return standaloneMainPane;
    }
}
