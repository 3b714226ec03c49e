package com.sytavia.blueline.metaDataComponents;

/**
 * Defines Source from Value
 * 
 * 
 *
 */
public enum ValueSource
{
	/**
	 * Takes value from schemaObject
	 */
	OBJECT,
	/**
	 * Takes value from the primary parent of schemaObject
	 */
	PRIMARY_PARENT
}
