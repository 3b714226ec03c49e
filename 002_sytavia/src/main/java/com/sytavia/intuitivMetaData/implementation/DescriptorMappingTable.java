/*
 * Holds a named table of descriptor mappings parsed from an XML string. The constructor stores the
 * ids it receives and then parses the document, turning every Mapping element into a
 * DescriptorMapping. Each mapping is kept in document order in a list and indexed in two maps, by
 * source attribute and by descriptor GUID. Lookups by position, GUID or attribute read those
 * structures, and the fully qualified name and security id fall back to the name and guid.
 * getSupportedAttributes lists the source attribute names offered for a source type, independent
 * of the parsed content.
 */
package com.sytavia.intuitivMetaData.implementation;

import com.sytavia.blueline.ISession;
import com.sytavia.blueline.metaDataComponents.DescriptorMappingAttributeType;
import com.sytavia.blueline.metaDataComponents.IDescriptorMapping;
import com.sytavia.blueline.metaDataComponents.IDescriptorMappingTable;

import de.sst.tools.BluelineUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class DescriptorMappingTable extends TranslatedObject2 implements IDescriptorMappingTable {

	private String name;
	private String guid;
	/**
	 * Keyed by DescriptorMapping.getAttribute(); on a duplicate key the later mapping replaces the
	 * earlier one in this map and in mapByGUID, while the items list keeps both.
	 */
	private Map<String, DescriptorMapping> mapByAttribute = new HashMap<String, DescriptorMapping>();
	private Map<String, DescriptorMapping> mapByGUID = new HashMap<String, DescriptorMapping>();
	/**
	 * Document order of the Mapping elements; getCount and getItem read it.
	 */
	private List<DescriptorMapping> items = new ArrayList<DescriptorMapping>();
	private String systemId;
	private String securityObjectID;
	private String fullyQualifiedName;
	private String contentRepositoryID;
	
	private static final String ELEM_MAPPING = "Mapping"; 
	private static final String ATTRB_NAME = "Name";
	
	public DescriptorMappingTable(String xml, String systemId, String guid, String securityObjectID, String contentRepositoryID) {
		this.systemId = systemId;
		this.guid = guid;
		this.securityObjectID = securityObjectID;
		this.contentRepositoryID = contentRepositoryID;

		parseXML(xml);
	}
	
	/**
	 * Package-visible entry point; the list and maps are not cleared here, so each call adds the
	 * newly parsed mappings to those already held.
	 */
	void parseXML(String xml) {
		Document doc = IntuitivMetaData.parseDocument(xml, true);
		Element root = doc.getDocumentElement();
		parseXML(root);
	}
	
	private void parseXML(Element root) {
		this.name = BluelineUtils.getAttribute(root, ATTRB_NAME);
		// Resetting the fully qualified name lets setFullyQualifiedName assign it again after a
		// parse.
		this.fullyQualifiedName = null;
		// Finds Mapping elements at any depth below the root, in document order.
		NodeList mappings = root.getElementsByTagName(ELEM_MAPPING);
		if (null != mappings) {
			for (int i = 0; i < mappings.getLength(); i++) {
				Element mapping = (Element) mappings.item(i);
				DescriptorMapping dm = new DescriptorMapping(mapping);
				items.add(dm);
				mapByAttribute.put(dm.getAttribute(), dm);
				mapByGUID.put(dm.getDescriptorId(), dm);
			}
		}
		// Loads the translations that getDisplayString uses from the same root element.
		initializeDirectTranslations(root);
	}
	
	public String getSystemId() {
		return systemId;
	}

	@Override
	public String getGUID() {
		return this.guid;
	}

	@Override
	public String getName() {
		return this.name;
	}

	@Override
	public String getFullyQualifiedName() {
		// Until a fully qualified name has been set, the plain name stands in for it.
		if (fullyQualifiedName == null) {
			return this.getName();
			}
		return fullyQualifiedName;
	}

	/**
	 * Set once: only the first non-null value sticks, e.g. "a.b" followed by "c" keeps "a.b";
	 * passing null leaves it unset, so a later call can still assign it.
	 */
	public void setFullyQualifiedName(String fqName) {
		if (fullyQualifiedName == null) {
			fullyQualifiedName = fqName;
		}
	}
	
	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public IDescriptorMapping getItem(int position) {
		// Out-of-range positions return null instead of throwing, e.g. with three items both 3 and
		// -1 give null.
		if (position >= 0 && position < items.size()) {
			return items.get(position);
		}
		return null;
	}

	@Override
	public IDescriptorMapping getItemByGUID(String guid) {
		// null when no mapping has this GUID; with duplicate GUIDs, the last parsed mapping.
		return mapByGUID.get(guid);
	}

	@Override
	public IDescriptorMapping getItemByAttribute(String attribute) {
		return mapByAttribute.get(attribute);
	}

	@Override
	public String getSecurityObjectClassName() {
		return "DescriptorMappingTables";
	}

	@Override
	public String getSecurityObjectID() {
		// The explicit security id comes first, else the table's guid; getAppMetaDataID returns
		// the same value.
		if (null != securityObjectID) {
			return securityObjectID;
		}
		return this.guid;
	}

	@Override
	public String getDisplayString(ISession ses) {
		return getTranslatedText(ses, "Name", this.name);
	}

	/* (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		return this.getName() + "_" + this.getGUID();
	}

	public String getAppMetaDataID() {
		return getSecurityObjectID();
	}

	public String getContentRepositoryID() {
		return contentRepositoryID;
	}

	@Override
	public List<String> getSupportedAttributes(DescriptorMappingAttributeType descriptorMappingAttributeType) {
		
		List<String> supportedAttributes = new ArrayList<String>();
		
		// Only FILE, PDF and the three mail types add names; every other type gets an empty list.
		// A null argument throws NullPointerException, as any switch on a null enum does. A new
		// list is built on each call, so a caller can change it without affecting later calls.
		switch(descriptorMappingAttributeType) {

			case SYSTEM: {
				break;
			}
			
			case FILE: {
				
				// Twelve properties of the source file.
				supportedAttributes.add("CreationTime");
				supportedAttributes.add("CreationTimeUTC");
				supportedAttributes.add("Extension");
				supportedAttributes.add("LastAccessTime");
				supportedAttributes.add("LastAccessTimeUTC");
				supportedAttributes.add("LastWriteTime");
				supportedAttributes.add("LastWriteTimeUTC");
				supportedAttributes.add("MimeType");
				supportedAttributes.add("Name");
				supportedAttributes.add("Path");
				supportedAttributes.add("Size");
				supportedAttributes.add("NameWithoutExtension");
				
				break;
			}

			case PDF: {
				
				// Eleven document-information properties of a PDF.
				supportedAttributes.add("CreationDateUTC");
				supportedAttributes.add("CreationDate");
				supportedAttributes.add("Creator");
				supportedAttributes.add("CreatorTool");
				supportedAttributes.add("Keywords");
				supportedAttributes.add("ModificationDate");
				supportedAttributes.add("ModificationDateUTC");
				supportedAttributes.add("Producer");
				supportedAttributes.add("Subject");
				supportedAttributes.add("Title");
				supportedAttributes.add("Version");
				
				break;
			}
			// MAIL_EML and MAIL_MSG fall through to MAIL, so all three mail formats offer the same
			// names.
			case MAIL_EML:
			case MAIL_MSG:
			case MAIL: {
				
				// mail
				supportedAttributes.add("AttachmentCount");
				supportedAttributes.add("AttachmentNames");
				supportedAttributes.add("Body");
				supportedAttributes.add("CCRecipientAddressCount");
				supportedAttributes.add("CCRecipientAddresses");
				supportedAttributes.add("CCRecipientAddressTypes");
				supportedAttributes.add("CCRecipients");
				supportedAttributes.add("RecipientAddressCount");
				supportedAttributes.add("RecipientAddresses");
				supportedAttributes.add("RecipientAddressTypes");
				supportedAttributes.add("Recipients");
				supportedAttributes.add("Sender");
				supportedAttributes.add("SenderAddress");
				supportedAttributes.add("Subject");
				supportedAttributes.add("SubmitTime");
				supportedAttributes.add("SubmitTimeUTC");
				supportedAttributes.add("SenderSMTPAddress");
			    supportedAttributes.add("SenderSMTPAddressOrName");
			    supportedAttributes.add("SenderNameOrSMTPAddress");
			    supportedAttributes.add("SenderNameAndSMTPAddress");
			    supportedAttributes.add("RecipientSMTPAddresses");
			    supportedAttributes.add("RecipientSMTPAddressesOrNames");
			    supportedAttributes.add("RecipientNamesOrSMTPAddresses");
			    supportedAttributes.add("RecipientNamesAndSMTPAddresses");
			    supportedAttributes.add("CCRecipientSMTPAddresses");
			    supportedAttributes.add("CCRecipientSMTPAddressesOrNames");
			    supportedAttributes.add("CCRecipientNamesOrSMTPAddresses");
			    supportedAttributes.add("CCRecipientNamesAndSMTPAddresses");
				supportedAttributes.add("InternetMessageID");
				supportedAttributes.add("MailFolderNames");
				supportedAttributes.add("MailFolderPaths");
				supportedAttributes.add("MailFolderCount");
				supportedAttributes.add("DeliveryTime");
				supportedAttributes.add("DeliveryTimeUTC");
			    
				break;
			}

			case OFFICE: {
				break;
			}

			case OFFICE_EXCEL: {
				break;
			}

			case OFFICE_POWERPOINT: {
				break;
			}

			case OFFICE_WORD: {
				break;
			}

			case OFFICE_OPENXML: {
				break;
			}

			case OFFICE_OPENXML_WORD: {
				break;
			}

			case OFFICE_OPENXML_EXCEL: {
				break;
			}

			case OFFICE_OPENXML_POWERPOINT: {
				break;
			}

			case UNKNOWN: {
				break;
			}
			default: 
				break;
		}
		
		return supportedAttributes;
		
	}
	
}
