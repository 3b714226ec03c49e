/*
 * A named, secured table of descriptor mappings, identified by a GUID. Mappings can be read by
 * index (with getCount as the bound), by GUID, or by attribute. The table also lists which
 * attributes it supports for each DescriptorMappingAttributeType.
 */
package com.sytavia.blueline.metaDataComponents;

import com.sytavia.blueline.ISession;
import com.sytavia.blueline.security.ISecurityObject;

import java.util.List;

public interface IDescriptorMappingTable extends ISecurityObject{
    public int getCount();
    public IDescriptorMapping getItem(int index);
    public String getGUID();
    public String getName();
	public String getFullyQualifiedName();
    public IDescriptorMapping getItemByGUID(String guid);
    public IDescriptorMapping getItemByAttribute(String attribute);
    public String getDisplayString(ISession session);

	/**
	 * Returns the supported attribute names for one attribute type, so it is asked once per type.
	 */
	List<String> getSupportedAttributes(DescriptorMappingAttributeType type);

}
