/*
 * Represents one source attribute of a descriptor mapping, read from an element's Type,
 * XPathSelectionNamespaces and Attribute attributes, and offers the shared lookup that turns a
 * type name into a DescriptorMappingAttributeType. DescriptorMapping uses it both for its child
 * elements and for the Mapping element itself.
 */
package com.sytavia.intuitivMetaData.implementation;

import com.sytavia.blueline.metaDataComponents.DescriptorMappingAttributeType;
import com.sytavia.blueline.metaDataComponents.IDescriptorMappingAttribute;

import de.sst.tools.BluelineUtils;

import org.w3c.dom.Element;

public class DescriptorMappingAttribute implements IDescriptorMappingAttribute {

	private DescriptorMappingAttributeType attributeType = null;
	private String xPathSelectionNamespace = null;
	private String attribute = null;
	
	/**
	 * The parameter is the XML element, not an attribute name; the three values are read once here
	 * and never change.
	 */
	public DescriptorMappingAttribute(Element attribute) {
		this.attributeType = findDescriptorMappingAttributeTypeByString(BluelineUtils.getAttribute(attribute, "Type"));
		this.xPathSelectionNamespace = BluelineUtils.getAttribute(attribute, "XPathSelectionNamespaces");
		this.attribute = BluelineUtils.getAttribute(attribute, "Attribute");
	}

	/**
	 * Matches case-insensitively through toLowerCase with the default locale, e.g. "PDF" and
	 * "Office_Word" both match; null, unknown names and names with surrounding spaces, since
	 * nothing is trimmed, all give UNKNOWN.
	 */
	public static DescriptorMappingAttributeType findDescriptorMappingAttributeTypeByString(String name) {
		if(name == null)
			return DescriptorMappingAttributeType.UNKNOWN;
		
		switch(name.toLowerCase()) {
			case "system": return DescriptorMappingAttributeType.SYSTEM;
			case "file": return DescriptorMappingAttributeType.FILE;
			case "pdf": return DescriptorMappingAttributeType.PDF;
			case "mail": return DescriptorMappingAttributeType.MAIL;
			case "mail_eml": return DescriptorMappingAttributeType.MAIL_EML;
			case "mail_msg": return DescriptorMappingAttributeType.MAIL_MSG;
			case "office": return DescriptorMappingAttributeType.OFFICE;
			case "office_powerpoint": return DescriptorMappingAttributeType.OFFICE_POWERPOINT;
			case "office_word": return DescriptorMappingAttributeType.OFFICE_WORD;
			case "office_excel": return DescriptorMappingAttributeType.OFFICE_EXCEL;
			case "officeopenxml": return DescriptorMappingAttributeType.OFFICE_OPENXML;
			case "officeopenxml_powerpoint": return DescriptorMappingAttributeType.OFFICE_OPENXML_POWERPOINT;
			case "officeopenxml_word": return DescriptorMappingAttributeType.OFFICE_OPENXML_WORD;
			case "officeopenxml_excel": return DescriptorMappingAttributeType.OFFICE_OPENXML_EXCEL;
		}
		return DescriptorMappingAttributeType.UNKNOWN;
	}
	
	@Override
	public DescriptorMappingAttributeType getType() {
		return this.attributeType;
	}

	@Override
	public String getAttribute() {
		return this.attribute;
	}

	@Override
	public String getXPathSelectionNamespaces() {
		return this.xPathSelectionNamespace;
	}

}
