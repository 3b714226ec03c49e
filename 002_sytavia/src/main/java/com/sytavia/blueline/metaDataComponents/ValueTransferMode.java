package com.sytavia.blueline.metaDataComponents;

/**
 * Defines method of value handling for allowing changes of metadata.
 * 
 * 
 * 
 */
public enum ValueTransferMode {
	/**
	 * Mode to delete all values if new value is provide.
	 */
	DELETE_EXISTING_VALUES("Vtm_Del"),
	/**
	 * Mode to keep the old values and new value will be added to them.
	 */
	KEEP_EXISTING_VALUES("Vtm_Keep");

	private String textValue;

	private ValueTransferMode(String textValue) {
		this.textValue = textValue;
	}

	public String getText() {
		return this.textValue;
	}
	
	/**
	 * Converts the text value into a {@link ValueTransferMode}.
	 * @param text The text value to convert into a {@link ValueTransferMode}.
	 * @return The matching {@link ValueTransferMode}.
	 * If the text is null or no match is found, the default {@link ValueTransferMode} DELETE_EXISTING_VALUES will be returned.
	 */
	public static ValueTransferMode fromString(String text) 
	{
		// Null, empty or unmatched text falls back to DELETE_EXISTING_VALUES. Matching ignores
		// case, so "vtm_keep" gives KEEP_EXISTING_VALUES.
		ValueTransferMode valueTransferMode = ValueTransferMode.DELETE_EXISTING_VALUES;

		if (text != null)
		{
			// There is no break, but text values are distinct, so at most one constant matches.
			for (ValueTransferMode b : ValueTransferMode.values()) 
			{
				if (b.textValue.equalsIgnoreCase(text)) 
				{
					valueTransferMode = b;
				}
			}
		}
		
		return valueTransferMode;
	}
}
