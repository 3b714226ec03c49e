package com.sytavia.intuitivMetaData.implementation;

import com.sytavia.blueline.BlueLineException;
import com.sytavia.blueline.ISession;
import com.sytavia.blueline.MetaDataException;
import com.sytavia.blueline.metaDataComponents.IGlobalScript;
import com.sytavia.blueline.metaDataComponents.INamespace;
import com.sytavia.blueline.security.GlobalScriptRight;
import com.sytavia.blueline.security.IExtSecurityEntries;

import de.serac.bluelineimpl.interfaces.IInternalGlobalScript;
import de.sst.tools.BluelineUtils;

import java.nio.charset.Charset;
import java.util.Date;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Implementation of {@link IGlobalScript}
 *
 */
public class GlobalScript implements IInternalGlobalScript {


	private static final String	ATTRIBUTE_LOADPRIORITY	= "LoadPriority";
	private static final String	ATTRIBUTE_TYPE	= "Type";
	private static final String	ATTRIBUTE_NAME	= "Name";
	private static final String	TAG_GLOBALSCRIPT	= "GlobalScript";
	private static final String TAG_SCRIPT = "Script";
	private static final String TAG_TEXT = "Text";


	/**
	 * The GUID of the globl script.
	 */
	private String id = null;

	/**
	 * The name of the global script
	 */
	private String name = null;

	/**
	 * The type of the global script
	 */
	private String type = null;

	/**
	 * The load priority of the global script
	 */
	private int loadPriority = 0;

	/**
	 * The source the code of the global script.
	 */
	private String sourceCode = null;

	/**
	 * Flag describing, if the global script was changed since creating the instance.
	 */
	private boolean dirty = false;


	/**
	 * The script type of the global script
	 */
	private String scriptType = null;

	/**
	 * Flag describing, if the global script is read only.
	 */
	private boolean readOnly = false;

	/** Namespace of the current global script */
	private INamespace namespace = null;
	
	/**
	 * The ID of the app based meta data object, the global script is part of
	 */
	private String securityObjectID = null;


	/** Fully qualified name of the global script */
	private String fullyQuallifiedName = null;
	
	/** modification date */
	private Date modificationDate = null;
	
	/** ID of the content repository */
	private String contentRepositoryID;
	

	/**
	 * Creates a new global script from its XML definition.
	 *
	 * @param xml XML string with global script XML definition 
	 * @param guid ID of the global script
	 * @param securityObjectID ID of the app meta data object this global script is contained within
	 * @param readOnly flag defining, if the created global script is read only
	 * @param contentRepositoryID ID of the content repository
	 */
	public GlobalScript(String xml, String guid, String securityObjectID, boolean readOnly, String contentRepositoryID) {
		// The XML supplies name, type, load priority, script type and source code; ID, owning
		// security object, read-only flag and repository ID come only from the arguments.
		parseXML(xml);
		this.id = guid;
		this.securityObjectID = securityObjectID;
		this.readOnly = readOnly;
		this.contentRepositoryID = contentRepositoryID;
	}


	/**
	 * Creates a new writeable global script.
	 */
	public GlobalScript() {
		// All other fields keep their defaults: null strings, priority 0, not dirty.
		readOnly = false;
	}

	/**
	 * Checks, if the global script may be currently changed.
	 *
	 * @throws BlueLineException if the global script may not be changed.
	 */
	private void checkReadOnly() {
		// Every public setter calls this before setDirty and the assignment, so a rejected change
		// leaves both the value and the dirty flag untouched.
		if (readOnly) {
			throw new BlueLineException("This object is read only. Create a modifiable copy with getModifiableCopy(Session)");
		}
	}

	/**
	 * Parses the XML representation of the global script and initializes the global script.
	 * 
	 * @param xml String containing the XML definition of the global script
	 */
	public void parseXML(String xml) {
		Document document = IntuitivMetaData.parseDocument(xml, true);
		NodeList globalScripGlobal = document.getElementsByTagName(TAG_GLOBALSCRIPT);
		if (globalScripGlobal != null) {
			// Each GlobalScript element overwrites name and type, so with several elements the
			// last one wins.
			for (int i = 0; i < globalScripGlobal.getLength(); i++) {

				Node node = globalScripGlobal.item(i);
				if (node.getNodeType() == Node.ELEMENT_NODE) {
					Element element = (Element) node;
					String lStr = BluelineUtils.getAttribute(element, ATTRIBUTE_LOADPRIORITY);
					// Without the attribute the priority keeps its previous value, 0 for a new
					// instance; non-numeric text such as "high" makes Integer.parseInt throw
					// NumberFormatException out of the constructor.
					if(lStr != null)
						this.loadPriority = Integer.parseInt(lStr);

					this.type = BluelineUtils.getAttribute(element, ATTRIBUTE_TYPE);
					this.name = BluelineUtils.getAttribute(element, ATTRIBUTE_NAME);
				}
			}

			// getElementsByTagName searches the whole document, not just under GlobalScript; the
			// Type of the last Script element is kept.
			NodeList scriptList = document.getElementsByTagName(TAG_SCRIPT);
			if (scriptList != null) {
				for (int i = 0; i < scriptList.getLength(); i++) {
					Node node = scriptList.item(i);
					if (node.getNodeType() == Node.ELEMENT_NODE) {
						Element element = (Element) node;
						if (element != null) {
							this.scriptType = BluelineUtils.getAttribute(element, "Type");
						}
					}
				}

				// The last Text element supplies the source; getTextContent includes CDATA
				// content. With no Text element the source keeps its previous value.
				NodeList textList = document.getElementsByTagName(TAG_TEXT);
				if (textList != null) {
					for (int i = 0; i < textList.getLength(); i++) {
						Node node = textList.item(i);
						if (node.getNodeType() == Node.ELEMENT_NODE) {
							sourceCode = node.getTextContent();
						}
					}
				}
				else {
					throw new MetaDataException("Error while parsing GlobalScript");
				}
			}
			else {
				throw new MetaDataException("Error while parsing GlobalScript");
			}
		}
		else {
			throw new MetaDataException("Error while parsing GlobalScript");
		}
	}


	/**
	 * Returns the ID of the global script.
	 * 
	 * {@inheritDoc}
	 */
	@Override
	public String getID() {
		return id;
	}

	/**
	 * Returns the name of the global script.
	 * 
	 * {@inheritDoc}
	 */
	@Override
	public String getName() {
		return name;
	}

	/**
	 * Not read from the XML; stays null until setFullyQualifiedNameInternal is called.
	 */
	@Override
	public String getFullyQualifiedName() {
		return fullyQuallifiedName;
	}
	
	/**
	 * Like the other Internal setters and setID/setSecurityObjectID, this skips the read-only
	 * check and leaves the dirty flag alone.
	 */
	public void setFullyQualifiedNameInternal(String fullyQuallifiedName) {
		this.fullyQuallifiedName = fullyQuallifiedName;
	}
	/**
	 * Returns the type of the global script.
	 * 
	 * {@inheritDoc}
	 */
	@Override
	public String getType() {
		return type;
	}

	/**
	 * Returns the script type of the global script.
	 * 
	 * {@inheritDoc}
	 */
	@Override
	public String getScriptType() {
		return scriptType;
	}

	/**
	 * Returns the load priority of the global script.
	 * 
	 * {@inheritDoc}
	 */
	@Override
	public int getLoadPriority() {
		return loadPriority;
	}

	/**
	 * Returns the source code of the global script.
	 * 
	 * {@inheritDoc}
	 */
	@Override
	public String getSourceCode() {
		return sourceCode;
	}

	/**
	 * Returns the class name belonging to global script objects.
	 * 
	 * {@inheritDoc}
	 */
	@Override
	public String getSecurityObjectClassName() {
		// The same class name for every instance.
		return "GlobalScripts";
	}


	/**
	 * Returns the ID of the app meta data object top parent of this global script.
	 * 
	 * {@inheritDoc}
	 */
	@Override
	public String getSecurityObjectID() {
		return this.securityObjectID;
	}



	/**
	 * Same order in all public setters: read-only check, then dirty flag, then value.
	 */
	@Override
	public void setName(String name) {
		checkReadOnly();
		setDirty(true);
		this.name = name;
	}



	@Override
	public void setType(String type) {
		checkReadOnly();
		setDirty(true);
		this.type = type;
	}


	@Override
	public void setScriptType(String scriptType) {
		checkReadOnly();
		setDirty(true);
		this.scriptType = scriptType;
	}



	@Override
	public void setLoadPriority(int loadPriority) {
		checkReadOnly();
		setDirty(true);
		this.loadPriority = loadPriority;
	}


	@Override
	public void setSourceCode(String sourceCode) {
		checkReadOnly();
		setDirty(true);
		this.sourceCode = sourceCode;
	}


	@Override
	public boolean isDirty() {
		return this.dirty;
	}


	@Override
	public boolean isReadOnly() {
		return this.readOnly;
	}


	@Override
	public void setDirty(boolean value) {
		this.dirty = value;

	}


	/**
	 * Unchecked; setting false lets the public setters work again.
	 */
	@Override
	public void setReadOnly(boolean value) {
		this.readOnly = value;

	}

	public void setID(String value) {
		this.id = value;
	}


	public void setSecurityObjectID(String value) {
		this.securityObjectID = value;
	}

	public void setNamespaceInternal(INamespace ns) {
		this.namespace = ns;
	}
	
	/**
	 * Unlike setNamespaceInternal, this respects the read-only flag and marks the script dirty.
	 */
	public void setNamespace(INamespace ns) {
		checkReadOnly();
		setDirty(true);
		this.namespace = ns;
	}


	@Override
	public INamespace getNamespace() {
		return this.namespace;
	}
	
	/**
	 * Writes the layout parseXML reads: GlobalScript attributes, one Script with Type, one Text
	 * with the source in a CDATA section. String concatenation writes a null field as the text
	 * null.
	 */
	public byte[] convertObjectToXml() {
		StringBuilder xmlStringBuffer = new StringBuilder();
		xmlStringBuffer.append("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n");

		xmlStringBuffer.append("<GlobalScript Name=\""+TranslatedObject2.getXMLEncodedText(getName())+"\" Type=\""+TranslatedObject2.getXMLEncodedText(getType())+"\" LoadPriority=\""+getLoadPriority()+"\">");
		xmlStringBuffer.append("<Script Type=\""+getScriptType()+"\">");
		xmlStringBuffer.append("<Text><![CDATA["+String.valueOf(getSourceCode()).replace("]]>", "]]]]><![CDATA[>")+"]]>");
		xmlStringBuffer.append("</Text>");
		xmlStringBuffer.append("</Script>");
		xmlStringBuffer.append("</GlobalScript>\n");
		// Encoded as UTF-8 to match the declaration written in the first line.
		return xmlStringBuffer.toString().getBytes(Charset.forName("UTF-8"));
	}
	
	@Override
	public IExtSecurityEntries<GlobalScriptRight> getSecurityEntries() {
		return null;
	}


	@Override
	public IGlobalScript getModifiableCopy(ISession session) {
		return null;
	}


	@Override
	public void commit() {
	}


	@Override
	public void delete() {
	}

	/**
	 * Same value as getID; getAppMetaDataID likewise returns the security object ID.
	 */
	@Override
	public String getInternalID() {
		return id;
	}

	@Override
	public String getAppMetaDataID() {
		return securityObjectID;
	}

	/**
	 * Not read from the XML; null until setModificationDate is called.
	 */
	@Override
	public Date getModificationDate() {
		return modificationDate;
	}

	@Override
	public void setModificationDate(Date dateNewModificationDate) {
		this.modificationDate = dateNewModificationDate;
	}

	@Override
	public String getContentRepositoryId() {
		return contentRepositoryID;
	}
}
