package com.sytavia.blueline.metaDataComponents;

/**
 * Determines whether a stamp shall have a border and if so, what the style of the border is.
 *
 */
public enum StampBorderStyle
{
	/**
	 * the stamp has a solid border
	 */
	SOLID_BORDER,

	/**
	 * the stamp has no border
	 */
	NO_BORDER
}
