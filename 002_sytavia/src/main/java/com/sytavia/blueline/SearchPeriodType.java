package com.sytavia.blueline;

/**
 * Enumeration of all types that can be used in search period.
 *
 */
public enum SearchPeriodType {
	
	/**
	 * Instance date.
	 */
	INSTANCE_DATE,
	/**
	 * Modification date.
	 */
	MODIFICATION_DATE,
	/**
	 * Creation date.
	 */
	CREATION_DATE,
	/**
	 * Entity creation date.
	 */
	ENTITY_CREATION_DATE,
	/**
	 * First version instance date.
	 */
	FIRST_VERSION_INSTANCE_DATE,
	/**
	 * Current version instance date.
	 */
	CURRENT_VERSION_INSTANCE_DATE;
}
