/*
 * Builds a document template from XML during construction. It reads the name, reference,
 * application type, mapping direction and action, validity range and application template name,
 * and resolves the descriptor mapping table through the metadata object when one is given.
 * Integers and dates are parsed leniently: missing or invalid text gives 0 or null, and bad values
 * are logged as warnings. isValid checks the current time against the validity range, which covers
 * whole days from 00:00:00 of the start day to 23:59:59 of the end day. getFullyQualifiedName and
 * getSecurityObjectID fall back to the name and the guid when their own value is null.
 */
package com.sytavia.intuitivMetaData.implementation;

import com.sytavia.blueline.ISession;
import com.sytavia.blueline.metaDataComponents.IDescriptorMappingTable;
import com.sytavia.blueline.metaDataComponents.IDocumentTemplate;

import de.sst.tools.BluelineUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.apache.commons.logging.Log;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class DocumentTemplate extends TranslatedObject2 implements IDocumentTemplate
	{
	private String guid;
	private String name;
	private String systemId;
	private int referenceType;
	private String reference;
	private int applicationType;
	private DescriptorMappingTable descriptorMappingTable;
	private String descriptorMappingTableID;
	private int mappingDirection;
	private int mappingAction;
	private Date validFrom;
	private Date validTo;
	private IInternalIntuitivMetaData metaData;
	private static final Log log = BluelineUtils.getLog("blueline.metadata.seratio");
	private String securityObjectID;
	private String fullyQualifiedName;
	private String applicationTemplateName;
	private String parentMetaDataCategoryId;
	
	// Attributes for a document template element in the xml source
    private static final String ATTRB_NAME = "Name";
    private static final String ATTRB_REFERENCE_TYPE = "ReferenceType";
    private static final String ATTRB_REFERENCE = "Reference";
    private static final String ATTRB_APPLICATION_TYPE = "ApplicationType";
    private static final String ATTRB_MAPPING_DIRECTION = "MappingDirection";
    private static final String ATTRB_MAPPING_ACTION = "MappingAction";
    private static final String ATTRB_VALID_FROM = "ValidFrom";
    private static final String ATTRB_VALID_TO = "ValidTo";

	private static final String ATTRB_APPLICATION_TEMPLATE_NAME = "ApplicationTemplateName";
	private static final String ATTRB_DESCRIPTOR_MAPPING_GUID = "DescriptorMappingTableGUID";
	
	/**
	 * The fields are assigned before parseXML because parsing reads metaData and systemId to look
	 * up the descriptor mapping table.
	 */
	public DocumentTemplate(String xml, String systemId, String guid, IInternalIntuitivMetaData metaData, String parentMetaDataCategoryID, String securityObjectID)
		{
		this.systemId = systemId;
		this.guid = guid;
		this.metaData = metaData;
		this.securityObjectID = securityObjectID;
		this.parentMetaDataCategoryId = parentMetaDataCategoryID;
		parseXML(xml);
		}
	
	public String getSystemId()
		{
		return systemId;
		}

	void parseXML(String xml)
		{
		Document doc = IntuitivMetaData.parseDocument(xml,true);
		Element root = doc.getDocumentElement();
		parseXML(root);
		}

	/**
	 * Missing or blank text gives 0. The text is not trimmed before conversion, so a value like "
	 * 5" fails, is logged as a warning and also gives 0.
	 */
	private int parseInteger(Element element, String attributeName)
		{
		int rc=0;
		String str = BluelineUtils.getAttribute(element, attributeName); 
		if(str!=null && str.trim().length()>0)
			{
			try
				{
				rc = new Integer(str);
				}
			catch(RuntimeException t)
				{
				log.warn("Invalid value \"" + str + "\" for integer ignored.");
				}
			}
		return rc;
		}
	
	/**
	 * The attribute must be in yyyyMMdd form; the given time is appended and parsed with the
	 * default time zone. Blank, missing or unparseable values give null, which isValid treats as
	 * no bound on that side.
	 */
	private Date parseDate(Element element, String attributeName, String time)
		{
		Date rc=null;
		String str = BluelineUtils.getAttribute(element, attributeName);
		if(str!=null && str.trim().length()>0)
			{
			try
				{
				// A new formatter is built on each call, so no SimpleDateFormat instance, which is
				// not thread-safe, is ever shared between threads.
				SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd HH:mm:ss");
				rc = sdf.parse(str + " " + time);
				}
			catch(Exception t)
				{
				log.warn("Invalid value \"" + str + "\" for date ignored.");
				}
			}
		return rc;
		}
	
	private void parseXML(Element root)
		{
		name = BluelineUtils.getAttribute(root, ATTRB_NAME);
		referenceType = parseInteger(root, ATTRB_REFERENCE_TYPE);
		reference = BluelineUtils.getAttribute(root, ATTRB_REFERENCE);
		applicationType = parseInteger(root, ATTRB_APPLICATION_TYPE);
		descriptorMappingTableID = BluelineUtils.getAttribute(root, ATTRB_DESCRIPTOR_MAPPING_GUID); 
		// Without a metadata object only the table ID is kept, and getDescriptorMappingTable
		// returns null.
		if(metaData!=null)
			{
			descriptorMappingTable = metaData.getDescriptorMappingTable(descriptorMappingTableID, systemId);
			}
		mappingDirection = parseInteger(root, ATTRB_MAPPING_DIRECTION);				
		mappingAction = parseInteger(root, ATTRB_MAPPING_ACTION);
		// Adding these fixed times makes the range cover whole days: from midnight on the
		// ValidFrom day to the last second of the ValidTo day.
		validFrom = parseDate(root, ATTRB_VALID_FROM, "00:00:00");
		validTo = parseDate(root, ATTRB_VALID_TO, "23:59:59");
		applicationTemplateName = BluelineUtils.getAttribute(root, ATTRB_APPLICATION_TEMPLATE_NAME);
		initializeDirectTranslations(root);
		}
	
	public int getApplicationType()
		{
		return applicationType;
		}

	public IDescriptorMappingTable getDescriptorMappingTable()
		{
		return descriptorMappingTable;
		}

	public String getDescriptorMappingTableID()
		{
		return descriptorMappingTableID;
		}

	public String getGUID()
		{
		return guid;
		}

	public int getMappingAction()
		{
		return mappingAction;
		}

	public int getMappingDirection()
		{
		return mappingDirection;
		}

	public String getName()
		{
		return name;
		}
	
	public String getFullyQualifiedName()
		{
		if(fullyQualifiedName == null)
			return getName();
		return fullyQualifiedName;
		}
	
	/**
	 * Only the first value assigned is kept; later calls are ignored, even calls with a different
	 * name.
	 */
	public void setFullyQualifiedName(String fqName)
		{
		// only the first assigned name is kept
		if(this.fullyQualifiedName == null)
			{
			this.fullyQualifiedName = fqName;
			}
		}
	
	public String getReference()
		{
		return reference;
		}

	public int getReferenceType()
		{
		return referenceType;
		}

	/**
	 * Falls back to the template's own guid when no separate security object ID was given.
	 */
	public String getSecurityObjectID()
		{
		if(securityObjectID != null)
			return securityObjectID;
		return guid;
		}

	public Date getValidFrom()
		{
		return validFrom;
		}

	public Date getValidTo()
		{
		return validTo;
		}

	/**
	 * before and after are strict comparisons, so a moment exactly equal to either bound still
	 * counts as valid, and a null bound never rejects.
	 */
	public boolean isValid()
		{
		Date currentDate = new Date();
		if(validFrom != null && currentDate.before(validFrom))
			return false;
		if(validTo != null && currentDate.after(validTo))
			return false;
		return true;
		}

	public String getSecurityObjectClassName()
		{
		return "DocumentTemplates";
		}
	
	public String getDisplayString(ISession session)
		{
		return getTranslatedText(session,ATTRB_NAME,name);
		}	

	/**
	 * For example, a template named "Invoice" gives "Invoice_" followed by its GUID.
	 */
	@Override
	public String toString(){
		return getName() + "_" + getGUID();
	}

	@Override
	public String getParentCategoryID()
		{
		return parentMetaDataCategoryId;
		}

	public String getApplicationTemplateName()
		{
		return applicationTemplateName;
		}

	public String getAppMetaDataID()
		{
		return getSecurityObjectID();
		}

	}
