package com.sytavia.intuitivMetaData.implementation;

import com.sytavia.blueline.MetaDataException;

import de.sst.tools.BluelineUtils;

import org.w3c.dom.Element;

/**
 * Base class for XML wrappers providing access to the XML in a structured way.
 */
public class Wrapper extends TranslatedObject2 {

	private String guid;

	public final static String ATTRB_GUID = "GUID";
	
	public final static String ATTRB_NAME = "Name";

	/**
	 * Boolean attributes in the XML use "1" and "0".
	 */
	public final static String VALUE_TRUE = "1";

	public final static String VALUE_FALSE = "0";

	/**
	 * Instantiates a new wrapper.
	 * 
	 * @param elem
	 *            the elem
	 */
	public Wrapper (Element elem)
	{
		// A null element is rejected before any attribute is read.
		if (elem == null)
		{
			throw new MetaDataException("Invalid DOM element passed to constructor");
		}
		// getGUIDAttrName is called from the constructor, so an override runs before the subclass
		// fields are initialized and must not depend on them.
		guid = BluelineUtils.getAttribute(elem, getGUIDAttrName());	}

	/**
	 * Instantiates a new wrapper.
	 * 
	 * @param guid
	 *            the guid
	 */
	public Wrapper(String guid) {
		this.guid = guid;
	}

	/**
	 * Returns the GUID of the wrapped entity.
	 * 
	 * @return the guid of the wrapped entity
	 */
	public String getGUID() {
		return guid;
	}

	/**
	 * Gets the guid attribute name.
	 * 
	 * @return the guid attribute name
	 */
	protected String getGUIDAttrName() {
		return ATTRB_GUID;
	}

}
