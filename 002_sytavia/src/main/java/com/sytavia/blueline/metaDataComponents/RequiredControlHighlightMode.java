package com.sytavia.blueline.metaDataComponents;

import java.util.HashMap;
import java.util.Map;

/**
 * Enumeration of possible required control highlighting modes
 *
 */
public enum RequiredControlHighlightMode 
{
	/**
	 * No required fields are highlighted in documents / folders or processes.
	 */
	NONE(0),
	/**
	 * In documents / folders / processes all fields which contain invalid values are highlighted until the document /folders / processes
	 * are valid.<br/>
	 * Example: The document contains a META_STRING field with data type TEXT and length 10. This field is required and contains the value 'This text is too long'.
	 * This field gets highlighted as a required field. As soon as the length of the value of this field is less than 10 the field will have no further highlighting.
	 */
	INVALID_CONTROLS(1),
	/**
	 * In documents / folders / processes all fields are highlighted which contain invalid values as soon as the invalid
	 * fields reach the server and prevent the document /folder / process from being valid.<br/>
	 * Example: The document contains a META_STRING field with data type TEXT and length 10. This field is required, initially containing a value with less
	 *  than 11 characters(i.e. valid). As soon as the length of the field value reaches eleven characters it will be highlighted until the field value length
	 *   sinks again to less than 11 characters.
	 */
	INVALID_CONTROLS_AFTER_VALIDATION_FAILURE(2);

	
	
	private final int value;
	
	/**
	 * Sized to the number of constants, because each constant adds exactly one entry.
	 */
	private static final Map<Integer, RequiredControlHighlightMode> lookup = new HashMap<Integer, RequiredControlHighlightMode>(
			values().length);

	/**
	 * Enum constants are built before static fields, so a constructor cannot reach this map.
	 * Filling it here sees every constant. If two constants shared a value, the later one would
	 * overwrite the earlier.
	 */
	static
	{
		for (RequiredControlHighlightMode d : values())
			lookup.put(d.getValue(), d);
	}

	private RequiredControlHighlightMode(int value)
	{
		this.value = value;
	}

	
	private int getValue()
	{
		return value;
	}
	
	/**
	 * Determines a {@link RequiredControlHighlightMode} for the given {@link String} representation.
	 * @param xmlValue The {@link String} representation of the {@link RequiredControlHighlightMode}.
	 * @param defaultMode The default {@link RequiredControlHighlightMode} to be returned, if no {@link RequiredControlHighlightMode}
	 * matches the given {@link String} representation. 
	 * @return The {@link RequiredControlHighlightMode} matching the {@link String} representation or the default
	 * {@link RequiredControlHighlightMode}.
	 */
	public static RequiredControlHighlightMode get(String xmlValue, RequiredControlHighlightMode defaultMode)
	{
		RequiredControlHighlightMode lookedupValue = null;
		try
		{
			// A null, blank or non-numeric string such as " 2" or "2.0" makes parseInt throw
			// NumberFormatException. That leaves lookedupValue null, so the default is returned.
			int intValue = Integer.parseInt(xmlValue);
			lookedupValue = RequiredControlHighlightMode.lookup.get(intValue);
		}
		catch (NumberFormatException e)
		{
			// Return default value
		}
		// "2" gives INVALID_CONTROLS_AFTER_VALIDATION_FAILURE. "7" is not in the map and gives
		// defaultMode, which may itself be null.
		return lookedupValue == null ? defaultMode : lookedupValue;
	}
}
