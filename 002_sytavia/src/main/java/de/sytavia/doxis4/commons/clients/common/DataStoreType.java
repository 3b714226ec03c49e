package de.sytavia.doxis4.commons.clients.common;

/**
 * Where the values of a value list are kept.
 */
public enum DataStoreType {
	/** in the value list's XML definition */
	XML,
	/** in a database table that the definition names */
	DATABASE,
	/** computed from other metadata */
	VIRTUAL
}
