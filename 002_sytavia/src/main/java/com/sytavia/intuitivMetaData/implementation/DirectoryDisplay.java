/*
 * Holds the display settings of a directory, read from the attributes of one XML root element:
 * name, title, two flags, two global definition IDs and the direct translations kept by the
 * TranslatedObject2 base. The constructor only stores the identifiers, so parseXML must run before
 * the parsed getters return anything but null or false. parseXML(String) parses the text and hands
 * the root element to parseXML(Element), which fills every parsed field. The session-aware title
 * and display string go through getTranslatedText, with the stored attribute value passed along as
 * the default.
 */
package com.sytavia.intuitivMetaData.implementation;

import com.sytavia.blueline.ISession;
import com.sytavia.blueline.metaDataComponents.IDirectoryDisplay;

import de.sst.tools.BluelineUtils;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class DirectoryDisplay extends TranslatedObject2 implements IDirectoryDisplay
	{

	private static final String ATTRB_NAME = "Name";
	private static final String ATTRB_TITLE = "Title";
	
	private String name, title;
	/**
	 * Starts as an empty string and is not assigned anywhere else in this class, so getType
	 * returns "" rather than null.
	 */
	private String type = "";
	private String id;
	private String appMetaDataID;
	private String namespaceID;
	private String quickSearchDefinitionID;
	private String resultDlgDefinitionID;
	private boolean autoNumerate;
	private boolean showElementCount;

	public DirectoryDisplay(String id, String namespaceID, String appMetaDataID)
		{
		this.id = id;
		this.namespaceID = namespaceID;
		this.appMetaDataID = appMetaDataID;
		}

	public void parseXML(String xml)
		{
		Document doc = IntuitivMetaData.parseDocument(xml,true);
		Element e = doc.getDocumentElement();
		parseXML(e);
		}
	
	/**
	 * Only null, blank, exactly "0" or "False" in any case give false. Any other text, such as
	 * "1", "-1" or "yes", gives true.
	 */
	private boolean parseBoolean(String str)
		{
		boolean rc=false;
		if(str==null || str.trim().length()==0)
			{
			rc = false;
			}
		else if("0".equals(str) || "False".equalsIgnoreCase(str))
			{
			rc = false;
			}
		else
			{
			rc = true;
			}
		return rc;
		}

	/**
	 * Reads all parsed attributes from the given element. It then calls
	 * initializeDirectTranslations on the same element, so the "Name" and "Title" keys used by the
	 * translated getters come from this element too.
	 */
	void parseXML(Element e)
		{
		name 		= BluelineUtils.getAttribute(e, ATTRB_NAME);
		title   	= BluelineUtils.getAttribute(e, ATTRB_TITLE);
		autoNumerate = parseBoolean(BluelineUtils.getAttribute(e, "AutoNumerate"));
		showElementCount = parseBoolean(BluelineUtils.getAttribute(e, "ShowElementCount"));
		quickSearchDefinitionID = BluelineUtils.getAttribute(e, "GlobalQuickSearchDefinitionGUID");
		resultDlgDefinitionID = BluelineUtils.getAttribute(e, "GlobalResultDlgDefinitionGUID");
		initializeDirectTranslations(e);
		}

	public String getName()
		{
		return name;
		}

	/**
	 * Returns the plain name. No namespace or other prefix is added here.
	 */
	public String getFullyQualifiedName()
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
	 * Prefers the translated title. It falls back to the translated name only when the title
	 * result is null or empty.
	 */
	public String getDisplayString(ISession session)
		{
		String displayString = getTitle(session);
		if (displayString == null || "".equals(displayString))
			displayString = getTranslatedText(session,ATTRB_NAME,name);

		return displayString;
		}

	public String getID()
		{
		return id;
		}

	@Override
	public String getGlobalQuickSearchDefinitionID()
		{
		return quickSearchDefinitionID;
		}

	@Override
	public String getGlobalResultDlgDefinitionID()
		{
		return resultDlgDefinitionID;
		}
	
	@Override
	public String getType() {
		return type;
	}

	@Override
	public boolean isAutoNumerate()
		{
		return autoNumerate;
		}

	@Override
	public boolean isShowElementCount()
		{
		return showElementCount;
		}

	public String getNamespaceID()
		{
		return namespaceID;
		}

	public String getAppMetaDataID()
		{
		return appMetaDataID;
		}

	}
