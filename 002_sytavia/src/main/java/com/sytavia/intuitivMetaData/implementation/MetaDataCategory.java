/*
 * Represents one metadata category built from an XML fragment. The constructor stores the given
 * ids and parses the XML at once, reading the Name and Icon attributes and passing the root
 * element to the inherited translation setup. The namespace id and fully qualified name do not
 * come from the XML and stay null until their setters are called. Security lookups fall back to
 * the category's own id when no separate security object id was given.
 */
package com.sytavia.intuitivMetaData.implementation;

import com.sytavia.blueline.ISession;
import com.sytavia.blueline.metaDataComponents.IMetaDataCategory;

import de.sst.tools.BluelineUtils;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class MetaDataCategory extends TranslatedObject2 implements IMetaDataCategory
{
	private static final String ATTRIBUTE_NAME = "Name";
	private static final String ATTRIBUTE_ICON = "Icon";
	protected String guid = null;
	private String name = null;
	private String namespaceGUID = null;
	private String fullQualifiedName = null;
	private String securityObjectID = null;
	private String parentMetaDataCategoryID = null;
	private String iconID = null;
/**  Construktor
 * @param xml Initiale XML-Darstellung des Objektes.
 * @param guid ID des Objektes
 * @param parentMetaDataCategoryID ID des Parent-Zweiges.
 * @param securityObjectID ID des SecurityObject zur Benutzung für dieses Objekt.
 */	public MetaDataCategory (String xml, String guid, String parentMetaDataCategoryID, String securityObjectID) 
	{
		this.guid = guid;
		this.securityObjectID = securityObjectID;
		this.parentMetaDataCategoryID = parentMetaDataCategoryID;

		// Parsing runs inside the constructor, so name and icon are already set when construction
		// returns.
		parseXML (xml);
	}

	public void parseXML(String xml)
	{
		// Turns the string into a DOM document, then continues with its root element in the
		// Element overload.
		Document doc = IntuitivMetaData.parseDocument(xml, true);
		Element documentTemplateElement = doc.getDocumentElement();
		
		parseXML (documentTemplateElement);
	}

/**  on-the-fly Parser.
 * @param root Der Start-Knoten für dieses Objekt. 
 */	public void parseXML(Element root)
	{
		// Calling parseXML again overwrites name and iconID; the ids set by the constructor stay
		// unchanged.
		this.name = BluelineUtils.getAttribute(root, ATTRIBUTE_NAME);
		this.iconID = BluelineUtils.getAttribute(root, ATTRIBUTE_ICON);

		// Translations are read from the same root element after the plain attributes.
		initializeDirectTranslations(root);
	}

	public String getName()
	{
		return name;
	}

	public String getDisplayString(ISession mSession)
	{
      // Passes the session, the "Name" attribute key and the untranslated name to the inherited
      // translation lookup.
      return getTranslatedText (mSession, ATTRIBUTE_NAME, this.name);

	}

	public String getNamespaceID()
	{
		return namespaceGUID;
	}

	public String getFullyQualifiedName()
	{
		return fullQualifiedName;
	}

	public String getID()
	{
		return guid;
	}

	@Override
	public String getParentID()
	{
		return parentMetaDataCategoryID;
	}

	public void setFullQualifiedName(String fullQualifiedName)
	{
		this.fullQualifiedName = fullQualifiedName;
	}

	public String getSecurityObjectClassName()
	{
		// A fixed class name shared by every category, whatever its content.
		return "DocumentTemplateCategories";
	}

	public String getSecurityObjectID()
	{
		// Example: with securityObjectID null and guid "G", this returns "G"; with
		// securityObjectID "S" it returns "S".
		if (this.securityObjectID != null)
		{
			return this.securityObjectID;
		}
		
		return this.guid;
	}

	public void setNamespaceGUID(String namespaceGUID)
	{
		this.namespaceGUID = namespaceGUID;
	}

	public String getIconID()
	{
		return iconID;
	}

	public String getAppMetaDataID()
	{
		// Always the same value as getSecurityObjectID, including its fallback to guid.
		return getSecurityObjectID();
	}

}
