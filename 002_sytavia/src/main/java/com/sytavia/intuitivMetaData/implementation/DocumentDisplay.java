/*
 * Turns a DocumentDisplay XML element into settings for 16 numbered item slots (visibility,
 * definition ID, full-pane flag), plus display-wide options: breadcrumb, default item, tab
 * location, audit trail scope, organizer definition, feed categories and standalone main pane. The
 * main constructor checks the tag name and reads every attribute through the lenient getBoolean
 * and getInteger helpers, which fall back to defaults on blank or bad text. Its ita flag changes
 * the feed default and hides two items. The copying constructor gives the source's arrays,
 * translations and feed list to the new object by reference with a new type, so the two objects
 * share item state. Every per-item accessor rejects indexes outside 0..15 with a
 * BlueLineException.
 */
package com.sytavia.intuitivMetaData.implementation;

import com.sytavia.blueline.BlueLineException;
import com.sytavia.blueline.ISession;
import com.sytavia.blueline.ItemTabLocation;
import com.sytavia.blueline.MetaDataException;
import com.sytavia.blueline.metaDataComponents.DocumentDisplayAuditTrailScope;
import com.sytavia.blueline.metaDataComponents.DocumentDisplayFeedEntryCategory;
import com.sytavia.blueline.metaDataComponents.IDocumentDisplay;

import de.sst.tools.BluelineUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.apache.commons.logging.Log;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class DocumentDisplay extends TranslatedObject2 implements IDocumentDisplay
	{
	private String guid;
	private String title;     
	private String name;     
	private int defaultItem;
	
	private static final int ITEM_COUNT=16;
	/**
	 * These arrays are indexed by the item Type value, 0 to ITEM_COUNT-1, and are filled only by
	 * the parsing constructor.
	 */
	private boolean itemVisible[] = new boolean[ITEM_COUNT];
	private String itemDefinitionId[] = new String[ITEM_COUNT];

	/**
	 * The reset loop in the constructor leaves this array alone. A slot with no Item element
	 * therefore keeps Java's false, while a listed Item with no ItemFullPane attribute gets true.
	 */
	private boolean itemFullPane[] = new boolean[ITEM_COUNT];
	
	private boolean showBreadcrumb;           
	private String systemId;
	private String securityObjectId;
	private String type;
	/**
	 * The -1 is always replaced in the parsing constructor by the parsed value, or by 0 when the
	 * attribute is blank or invalid.
	 */
	private int itemTabLocation = -1;
	private DocumentDisplayAuditTrailScope auditTrailScope;
	private String documentOrganizerDefinitionID;
	private List<DocumentDisplayFeedEntryCategory> visibleFeedEntryCategories;
	private boolean standaloneMainPane = true;

	private static final String TAG = "DocumentDisplay";

	private static final String TAG_ITEMS = "Items";
	private static final String TAG_ITEM = "Item";

	// Attributes
	private static final String ATTRB_NAME = "Name";
	private static final String ATTRB_TITLE = "Title";
	private static final String ATTRB_SHOW_BREADCRUMB = "ShowBreadcrumb";
	private static final String ATTRB_DEFAULT_ITEM = "DefaultItem";
	private static final String ATTRIBUTE_ITEMTABLOCATION = "ItemTabLocation";
	private static final String ATTRB_DOCUMENT_ORGANIZER_DEFINITION_ID = "DocumentOrganizerDefinitionGUID";
	private static final String ATTRB_AUDIT_TRAIL_SCOPE = "AuditTrailScope";
	private static final String ATTRB_STANDALONE_MAIN_PANE = "StandaloneMainPane";

	private static final Log log = BluelineUtils.getLog(DocumentDisplay.class);

	private static final String INVALID_ITEM_MSG = "Value %d is invalid. Must be 0 <= item < %d";

	/**
	 * Throws MetaDataException unless the element is non-null and its tag is exactly
	 * "DocumentDisplay".
	 */
	public DocumentDisplay(String systemID, Element element, String guid, String securityObjectId, boolean ita)
		{
		if(element==null || ! TAG.equals(element.getTagName()))
			{
			throw new MetaDataException("Invalid element for document display");
			}
			
		this.guid = guid;
		this.systemId = systemID;
		this.securityObjectId = securityObjectId;

		name = BluelineUtils.getAttribute(element, ATTRB_NAME);
		title   = BluelineUtils.getAttribute(element, ATTRB_TITLE);
		showBreadcrumb = getBoolean(BluelineUtils.getAttribute(element, ATTRB_SHOW_BREADCRUMB),false);
		defaultItem = getInteger(BluelineUtils.getAttribute(element, ATTRB_DEFAULT_ITEM), 0);
		itemTabLocation = getInteger(BluelineUtils.getAttribute(element, ATTRIBUTE_ITEMTABLOCATION), 0);
		documentOrganizerDefinitionID = BluelineUtils.getAttribute(element, ATTRB_DOCUMENT_ORGANIZER_DEFINITION_ID);
		
		// An absent or blank StandaloneMainPane attribute gives true, unlike ShowBreadcrumb, which
		// defaults to false.
		standaloneMainPane = getBoolean(BluelineUtils.getAttribute(element, ATTRB_STANDALONE_MAIN_PANE), true);

		{
		// Unparseable text is logged by getInteger and treated as 0, which selects DOCUMENT_ONLY.
		int auditTrailScopeInt = getInteger(BluelineUtils.getAttribute(element, ATTRB_AUDIT_TRAIL_SCOPE), 0);
		if(auditTrailScopeInt == 1)
			auditTrailScope = DocumentDisplayAuditTrailScope.DOCUMENT_AND_MAIN_PROCESS_INSTANCES;
		else // any other value uses the default scope
			auditTrailScope = DocumentDisplayAuditTrailScope.DOCUMENT_ONLY;
		}
		
		// VisibleFeedEntryCategories is a bit mask; default is 3, or 0 for ita
		int visibleFeeds = getInteger(BluelineUtils.getAttribute(element, "VisibleFeedEntryCategories"), (ita ? 0 : 3));
		// For example, the default mask 3 (binary 11) selects the first two
		// DocumentDisplayFeedEntryCategory constants, and 0 selects none.
		visibleFeedEntryCategories = getVisibleFeedEntryCategoriesList(visibleFeeds);
	
		initializeDirectTranslations(element);
		
		// Initialize all values
		for(int i=0;i<ITEM_COUNT;i++)
			{
			itemDefinitionId[i] = null;
			itemVisible[i] = false;
			}

		// Loop through all item elements
		NodeList list = element.getElementsByTagName(TAG_ITEMS);
		// getElementsByTagName searches all descendants, not just direct children, so nested Items
		// and Item elements are also read.
		int iLength = list.getLength();
		
		// Without an Items element the default items are shown
		if (iLength == 0)
		{
			// Slots 0, 2 and 5 become visible only when there is no Items element at all. An empty
			// Items element leaves every slot hidden.
			itemVisible[0] = true;
			itemVisible[5] = true;
			itemVisible[2] = true;
		}
		
		for (int i=0;i<iLength;i++)
			{
			Element items = (Element) list.item(i);
			NodeList list2 = items.getElementsByTagName(TAG_ITEM);
			for(int j=0, length=list2.getLength(); j<length; j++)
				{
				Element item = (Element) list2.item(j);
				// A missing Type gives -1 and a non-numeric one is logged and also gives -1. Both
				// end up in the ignored branch below.
				int typeValue = getInteger(BluelineUtils.getAttribute(item, "Type"), -1);
				boolean visible = getBoolean(BluelineUtils.getAttribute(item, "Visible"), false);
				String definitionGUID = BluelineUtils.getAttribute(item, "DefinitionGUID");
				boolean fullPane = getBoolean(BluelineUtils.getAttribute(item, "ItemFullPane"), true);

				// Only values from 0 to ITEM_COUNT-1 are allowed
				if(typeValue > -1 && typeValue<ITEM_COUNT)
					{
					// When several Item elements share a Type, the last one read sets all three
					// values for that slot.
					itemVisible[typeValue]	= visible;
					itemDefinitionId[typeValue] = definitionGUID;
					itemFullPane[typeValue] = fullPane;
					}
				else
					{
					// An out-of-range Type is only logged at info level. The slot arrays stay
					// unchanged.
					log.info("DocumentDisplay: Ignoring " + item.getNodeType() + " item with values (" + BluelineUtils.getAttribute(item, "Type") + ", " + visible + ", " + definitionGUID + ")");
					}
				}
			}
			
			// items 4 and 6 are always hidden for ita
			if (ita)
				{
				// This runs after all Item elements are read, so it overrides even an explicit
				// Visible of 1 for slots 4 and 6.
				itemVisible[4] = false;
				itemVisible[6] = false;
				}
		}
	
	/**
	 * Copies references, not contents: the item arrays, directTranslations and the feed list are
	 * shared with source, so any change to one object's arrays shows in the other.
	 */
	public DocumentDisplay(DocumentDisplay source, String type)
		{
		this.type = type;
		
		this.guid = source.guid;
		this.title = source.title;     
		this.name = source.name;     
		this.defaultItem = source.defaultItem;
		this.itemVisible = source.itemVisible;
		this.itemDefinitionId = source.itemDefinitionId;
		this.itemFullPane = source.itemFullPane;
		this.showBreadcrumb = source.showBreadcrumb;           
		this.systemId = source.systemId;
		this.securityObjectId = source.securityObjectId;
		this.directTranslations = source.directTranslations;
		this.itemTabLocation = source.itemTabLocation;
		this.auditTrailScope = source.auditTrailScope;
		this.documentOrganizerDefinitionID = source.documentOrganizerDefinitionID;
		this.visibleFeedEntryCategories = source.visibleFeedEntryCategories;
		this.standaloneMainPane = source.standaloneMainPane;
		}

	/**
	 * Bit i of the mask (value 2^i) selects the i-th enum constant in declaration order. For
	 * example, 5 (binary 101) yields the first and third constants, and bits beyond the number of
	 * constants are ignored.
	 */
	private List<DocumentDisplayFeedEntryCategory> getVisibleFeedEntryCategoriesList(int visibleFeeds)
		{
		int val = 1;
		List<DocumentDisplayFeedEntryCategory> list = new ArrayList<DocumentDisplayFeedEntryCategory>();
		for(DocumentDisplayFeedEntryCategory cat : DocumentDisplayFeedEntryCategory.values())
			{
			if( (visibleFeeds & val) > 0)
				{
				list.add(cat);
				}
			val *=2;	
			}		
		return list;
		}

	/**
	 * After trimming, only "1", "-1" and "true" in any case give true. Any other non-blank text,
	 * such as "yes" or "0", gives false, and blank or null gives defaultValue.
	 */
	private boolean getBoolean(String value, boolean defaultValue)
		{
		if(value == null || value.trim().length()==0)
			return defaultValue;
		value = value.trim();
		return "1".equals(value) || "-1".equals(value) || "true".equalsIgnoreCase(value);
		}

	/**
	 * Surrounding whitespace is trimmed, so " 7 " gives 7. Text such as "abc" is logged as an
	 * error with its exception and gives defaultValue.
	 */
	private int getInteger(String value, int defaultValue)
		{
		if(value == null || value.trim().length()==0)
			return defaultValue;
		String trimmedValue = value.trim();
		try
			{
			return Integer.parseInt(trimmedValue);
			}
		catch(Exception t)
			{
			log.error("Invalid integer value " + value + " in document display", t);
			return defaultValue;
			}
		}
	
	public boolean isShowBreadcrumb()
		{
		return showBreadcrumb;
		}

	public String getId()
		{
		return guid;
		}

	public int getDefaultItem()
		{
		return defaultItem;
		}

	/**
	 * Uses the raw title and name with no translation, unlike the session overload below.
	 */
	public String getDisplayString()
		{
		String displayString = getTitle();
		if(displayString == null || "".equals(displayString))
			displayString = name;
		
		return displayString;
		}

	public String getDisplayString(ISession session)
		{
		String displayString = getTitle(session);
		if(displayString == null || "".equals(displayString))
			displayString = getTranslatedText(session,ATTRB_NAME,name);
		
		return displayString;
		}
		
	public String getName()
		{
		return name;
		}
		
	public String getTitle()
		{
		return title;
		}
	
	public String getTitle(ISession session)
		{
		return getTranslatedText(session,ATTRB_TITLE,title);
		}
			
	/**
	 * The bounds check here and in the other item accessors matches the 0..ITEM_COUNT-1 range the
	 * constructor accepts for Type.
	 */
	public boolean isItemVisible(int item)
		{
		if(item<0 || item>=ITEM_COUNT)
			throw new BlueLineException(String.format(INVALID_ITEM_MSG, item, ITEM_COUNT));
		return itemVisible[item];
		}

	public String getItemDefinitionId(int item)
		{
		if(item<0 || item>=ITEM_COUNT)
			throw new BlueLineException(String.format(INVALID_ITEM_MSG, item, ITEM_COUNT));
		return itemDefinitionId[item];
		}

	public String getSystemId()
		{
		return systemId;
		}

	public String getSecurityObjectClassName()
		{
		return "DocumentDisplays";
		}

	public String getSecurityObjectID()
		{
		return securityObjectId;
		}

	@Override
	public String getType() {
		return type;
	}

	/**
	 * Returns the security object ID; no separate app metadata ID is stored.
	 */
	public String getAppMetaDataID()
		{
		return getSecurityObjectID();
		}

	@Override
	public ItemTabLocation getItemTabLocation()
		{
		// Converts the stored integer (0 when the attribute was blank or invalid) through
		// ItemTabLocation.getLocationByValue on every call.
		return ItemTabLocation.getLocationByValue(itemTabLocation);
		}


	@Override
	public DocumentDisplayAuditTrailScope getAuditTrailScope()
		{
		return auditTrailScope;
		}
	
	@Override
	public String getDocumentOrganizerDefinitionID()
		{
		return documentOrganizerDefinitionID;
		}

	@Override
	public List<DocumentDisplayFeedEntryCategory> getVisibleFeedEntryCategories()
		{
		// Callers get a read-only view. The backing list is still the one shared with copies made
		// by the copying constructor.
		return Collections.unmodifiableList(visibleFeedEntryCategories);
		}

	@Override
	public boolean isItemFullPane(int item)
		{
		if(item<0 || item>=ITEM_COUNT)
			throw new BlueLineException(String.format(INVALID_ITEM_MSG, item, ITEM_COUNT));
		
		return itemFullPane[item];
		}

	@Override
	public boolean isStandaloneMainPane()
		{
		return standaloneMainPane;
		}

	}
