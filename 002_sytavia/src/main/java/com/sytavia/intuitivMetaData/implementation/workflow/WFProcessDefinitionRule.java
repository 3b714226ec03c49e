/*
 * Holds the display-name and display-type rule strings read from a wfExtProcessDefinitionRules
 * element, together with the system, guid and internal IDs supplied by the caller. The constructor
 * validates the element and reads the attributes, and the getters only return stored values.
 */
package com.sytavia.intuitivMetaData.implementation.workflow;

import com.sytavia.blueline.MetaDataException;

import de.sst.tools.BluelineUtils;

import org.w3c.dom.Element;

public class WFProcessDefinitionRule {

	public static final String TAG = "wfExtProcessDefinitionRules";
	private static final String ATTRB_DISPLAY_NAME_RULE = "DisplayNameRule";
	private static final String ATTRB_DISPLAY_TYPE_RULE = "DisplayTypeRule";
	private static final String ATTRB_DISPLAY_TYPE_RULE2 = "DisplayNameType";

	private String systemID;
	private String guid;

	private String displayNameRule;
	private String displayTypeRule;
	private String internalID;

	public WFProcessDefinitionRule(String systemID, Element element, String guid, String internalID) {
		super();
		// Rejects a null element or any other tag with MetaDataException, before any field is
		// assigned.
		if (element==null || !TAG.equals(element.getTagName())) throw new MetaDataException("Invalid element for ProcessDefinitionRule");
		
		this.systemID = systemID;
		this.guid = guid;
		this.internalID = internalID;

		displayNameRule = BluelineUtils.getAttribute(element, ATTRB_DISPLAY_NAME_RULE);
		displayTypeRule = BluelineUtils.getAttribute(element, ATTRB_DISPLAY_TYPE_RULE);
		// When DisplayTypeRule is missing, empty or whitespace only, the DisplayNameType attribute
		// is used instead.
		if (displayTypeRule==null || displayTypeRule.trim().length()==0) displayTypeRule = BluelineUtils.getAttribute(element, ATTRB_DISPLAY_TYPE_RULE2);
	}

	public String getDisplayNameRule() {
		return displayNameRule;
	}

	public String getDisplayTypeRule() {
		return displayTypeRule;
	}

	public String getSystemID() {
		return systemID;
	}

	public String getID() {
		return guid;
	}

	public String getInternalID() {
		return internalID;
	}

	public String getAppMetaDataID() {
		// Returns the same value as getInternalID.
		return internalID;
	}
}
