package com.sytavia.blueline;

/**
 * Enumeration to identifier document version in versioned
 * operations.
 * 
 *
 */
public enum VersionIdentifier {
	
	/**
	 * Unknown version identifier type.
	 */
	UNKNOWN_VERSION,
	/**
	 * Exact version is needed.
	 */
	EXACT_VERSION,
	/**
	 * Only current version is needed.
	 */
	CURRENT_VERSION,
	/**
	 * Only newest version is needed.
	 */
	NEWEST_VERSION;
	
}
