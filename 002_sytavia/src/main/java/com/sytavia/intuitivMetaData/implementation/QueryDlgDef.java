/*
 * A dialog definition read from a QueryDlgDefinition XML element. Beyond what DlgDef reads, it
 * keeps the GUID of the linked result dialog, taken from the ResultDefinition attribute.
 */
package com.sytavia.intuitivMetaData.implementation;

import de.sst.tools.BluelineUtils;

import org.w3c.dom.Element;

public class QueryDlgDef extends DlgDef {
	public final static String TAG = "QueryDlgDefinition";
	public final static String ATTRB_RESULTDEF = "ResultDefinition";
	
	private String resultDlgGUID;
	
	public QueryDlgDef(Element element) {
		super(element);
		resultDlgGUID = BluelineUtils.getAttribute(element, ATTRB_RESULTDEF);
	}

	public String getResultDlgGUID() {
		return resultDlgGUID;
	}

	public String getTag() {
		return TAG;
	}

}
