package com.sytavia.blueline;

/**
 * <p>
 * Enumeration of all available query modes for query descriptors.
 * </p>
 */
public enum QuerySelectMode {

	/**
	 * Query both single valued and multivalued descriptors.
	 */
	ALL_DESCRIPTORS,

	/**
	 * Query only single-valued descriptors.
	 */
	SINGLE_VALUE_DESCRIPTORS_ONLY

	;

}
