/*
 * Describes how one descriptor is filled from a source attribute: the constructor reads the
 * descriptor GUID, source attribute name, source type, XPath namespaces and two empty-value flags
 * from a Mapping element. It also builds the attributes list, one DescriptorMappingAttribute per
 * direct child element followed by one built from the Mapping element itself.
 * DescriptorMappingTable creates these objects and indexes them by attribute and by GUID.
 */
package com.sytavia.intuitivMetaData.implementation;

import com.sytavia.blueline.metaDataComponents.DescriptorMappingAttributeType;
import com.sytavia.blueline.metaDataComponents.IDescriptorMapping;
import com.sytavia.blueline.metaDataComponents.IDescriptorMappingAttribute;
import com.sytavia.intuitivMetaData.implementation.workflow.ParseHelper;

import de.sst.tools.BluelineUtils;

import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class DescriptorMapping implements IDescriptorMapping {

	private boolean preferNonEmptyValues;
	private boolean ignoreEmptyValues;
	private String attribute;
	private String descriptorId;
	private String xpathSelectionNamespaces;
	private DescriptorMappingAttributeType attributeType;
	private List<IDescriptorMappingAttribute> attributes;
	
	private static final String ATTRB_GUID = "GUID";
	private static final String ATTRB_ATTRIBUTE = "Attribute";
	private static final String ATTRB_ATTRIBUTE_TYPE = "Type";
	private static final String ATTRB_XPATH = "XPathSelectionNamespaces";
	private static final String ATTRB_ATTRIBUTE_PREFER_NON_EMPTY = "PreferNonEmptyValues";
	private static final String ATTRB_ATTRIBUTE_IGNORE_EMPTY = "IgnoreEmptyValues";
	
	DescriptorMapping (Element element) {
		
		this.descriptorId = BluelineUtils.getAttribute(element, ATTRB_GUID);
		this.attribute = BluelineUtils.getAttribute(element, ATTRB_ATTRIBUTE);
		String type = BluelineUtils.getAttribute(element, ATTRB_ATTRIBUTE_TYPE);
		// Unrecognised Type text, or null, becomes UNKNOWN instead of failing.
		this.attributeType = DescriptorMappingAttribute.findDescriptorMappingAttributeTypeByString(type);
		this.xpathSelectionNamespaces = BluelineUtils.getAttribute(element, ATTRB_XPATH);
		// false is passed as the fallback for both empty-value flags.
		this.preferNonEmptyValues = ParseHelper.parseBoolean(BluelineUtils.getAttribute(element, ATTRB_ATTRIBUTE_PREFER_NON_EMPTY), false);
		this.ignoreEmptyValues = ParseHelper.parseBoolean(BluelineUtils.getAttribute(element, ATTRB_ATTRIBUTE_IGNORE_EMPTY), false);
		List<IDescriptorMappingAttribute> attributesList = new ArrayList<IDescriptorMappingAttribute>(0);
		// Only direct children are visited, not deeper descendants, and non-element nodes such as
		// whitespace text are skipped.
		if (element.hasChildNodes()) {
			NodeList nList = element.getChildNodes();
			for (int i=0; i<nList.getLength(); i++) {
				Node node = nList.item(i);
				if (Node.ELEMENT_NODE == node.getNodeType()) {
					Element elem = (Element) node;
					DescriptorMappingAttribute dma = new DescriptorMappingAttribute(elem);
					attributesList.add(dma);
				}
			}
		}
		this.attributes = attributesList;
		// The Mapping element's own Type, XPathSelectionNamespaces and Attribute become the final
		// entry, so the list always holds at least one item; a Mapping with two child elements
		// yields three entries, the parent last.
		IDescriptorMappingAttribute parentAttribute = new DescriptorMappingAttribute(element);
		this.attributes.add(parentAttribute);
	}
	
	@Override
	public String getAttribute() {
		return this.attribute;
	}

	@Override
	public String getDescriptorId() {
		return this.descriptorId;
	}

	@Override
	public String getXPathSelectionNamespaces() {
		return this.xpathSelectionNamespaces;
	}

	@Override
	public List<IDescriptorMappingAttribute> getAttributes() {
		// Returns the live list built in the constructor, not a copy.
		return this.attributes;
	}
	/**
	 * @return the preferNonEmptyValues
	 */
	@Override
	public boolean isPreferNonEmptyValues() {
		return preferNonEmptyValues;
	}

	/**
	 * @return the ignoreEmptyValues
	 */
	@Override
	public boolean isIgnoreEmptyValues() {
		return ignoreEmptyValues;
	}

	public DescriptorMappingAttributeType getAttributeType() {
		 return this.attributeType;
	}
}
