package com.sytavia.blueline;

/**
 * Identifies the type of a database.
 *
 */
public enum DatabaseType {
	AGENT_JOB,
	APPLICATION_METADATA,
	DIRECTORY,
	FAVORITE,
	FOLDER_NODE,
	ORGA,
	WFL_WORKBASKET,
	WFL_BUILDTIME,
	WFL_RUNTIME,
	STANDARD,
	EXTERNAL,
	/**
	 * UNKOWN is spelled exactly as shown. Renaming it breaks lookups by name such as valueOf.
	 */
	UNKOWN
}
