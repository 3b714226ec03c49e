/*
 * One attribute of a descriptor mapping. It has a DescriptorMappingAttributeType, the attribute
 * string, and the XPath namespaces used when selecting it.
 */
package com.sytavia.blueline.metaDataComponents;

public interface IDescriptorMappingAttribute {
	
	public DescriptorMappingAttributeType getType();
	
	public String getAttribute();
	
	public String getXPathSelectionNamespaces();

}
