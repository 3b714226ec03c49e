package com.sytavia.intuitivMetaData.implementation;

import de.sst.tools.BluelineUtils;

import org.w3c.dom.Element;

/**
 * {@link Wrapper} for objects carrying a label attribute
 */
public class LabeledWrapper extends Wrapper {

	/** attribute with label of the object */
	public static final String ATTRB_LABEL = "Title";
	
	/** label */
	protected String label;
	
	/** Create new wrapper for the object defined by the specified XML element */
	public LabeledWrapper(Element elem) {
		super(elem);
		// parseLabel is called from this constructor, so a subclass override of getLabelAttrName
		// or parseLabel runs before the subclass's own fields are initialised and must not rely on
		// them.
		this.label = parseLabel(elem);
	}

	/** Create new wrapper for the object with specified ID */
	public LabeledWrapper(String id) {
		// The label stays null for objects created by ID.
		super(id);
	}
	
	/** @return label of the object */
	public String getLabel() {
		return this.label;
	}
	
	/** @return name of the XML attribute with the label of the object */
	protected String getLabelAttrName() {
		return ATTRB_LABEL;
	}

	/** Parse the XML tag and return the label of the object */
	protected String parseLabel(Element elem) {
		return BluelineUtils.getAttribute(elem, getLabelAttrName());
	}
	
}
