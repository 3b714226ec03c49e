/*
 * Holds one dialog definition read from a DOM element, keeping its GUID and Type attributes for
 * the getters and toString.
 */
package com.sytavia.intuitivMetaData.implementation;

import com.sytavia.blueline.MetaDataException;

import org.w3c.dom.Element;

public class DlgDef 
{
	private String guid;
	private String type;
	
	public final static String TAG_ARCHIVE = "ArchiveDlgDefinition";
	public final static String TAG_KEYCHANGE = "KeyChangeDlgDefinition";
	public final static String ATTRB_TYPE = "Type";

	
	public DlgDef(Element element) throws MetaDataException
	{
		guid = element.getAttribute("GUID");
		// DOM getAttribute returns an empty string for an absent attribute, so a missing GUID is
		// rejected here too.
		if (guid.equals(""))
			throw new MetaDataException("DlgDefinition contains empty GUID");
		// Type is not checked, so an absent Type is stored as an empty string.
		type = element.getAttribute(ATTRB_TYPE);
	}
	
	public String getGUID()
	{
		return guid;
	}
	
	public String getType()
	{
		return type;
	}

	public String toString()
	{
		StringBuffer sb = new StringBuffer();
		sb.append("type=").append(type).append(", GUID=").append(guid);
		return sb.toString();
	}
	
}
