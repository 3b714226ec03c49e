package com.sytavia.blueline;

/**
 * Definition of all server license types.
 *
 */
public enum ServerLicenseConsumptionID {
	/* 
	 * This server license type is primary used for licensing of named users both for client and server objects
	 */
	USER_NAMED,
	/* 
	 * This server license type is primary used for licensing of concurrent user both for clients and server objects
	 */
	USER_CONCURRENT,
	/* 
	 * This server license type is primary used for licensing of concurrent users or for the viewer client application
	 */
	USER_LIGHTWEIGHT,
	/* 
	 * This server license type is primary used for licensing of technical users with minimal server object usage
	 */
	USER_TECHNICAL,
	/* 
	 * This server license type is primary used for licensing of user sessions by concurrent usage
	 */
	SESSION_CONCURRENT,
	/*
	 * This server license type is primary used for licensing of user sessions by concurrent usage for lightweight/concurrent clients
	 */
	SESSION_LIGHTWEIGHT,
	/* 
	 * Represents the total number of active user sessions 
	 */
	COUNT_SESSIONS_TOTAL,
	/* 
	 * Represents the total number of active user sessions, but only concurrent user sessions 
	 */
	COUNT_SESSIONS_CONCURRENT,
	/* 
	 * Represents the total number of active user sessions, but only sessions with named users
	 */
	COUNT_SESSIONS_NAMED,
	/* 
	 * Represents the total number of active user sessions, but only technical user sessions
	 */
	COUNT_SESSIONS_TECHNICAL,
	/* 
	 * Represents the total number of active user sessions, but only user sessions of light weight users
	 */
	COUNT_SESSIONS_LIGHTWEIGHT,
	/* 
	 * Represents the total number of distinct active users 
	 */
	COUNT_DISTINCT_USERS_TOTAL,
	/* 
	 * Represents the number of distinct concurrent active users 
	 */
	COUNT_DISTINCT_USERS_CONCURRENT,
	/* 
	 * Represents the number of distinct named active users 
	 */
	COUNT_DISTINCT_USERS_NAMED,
	/* 
	 * Represents the number of distinct technical active users 
	 */
	COUNT_DISTINCT_USERS_TECHNICAL,
	/* 
	 * Represents the number of distinct light weight active users 
	 */
	COUNT_DISTINCT_USERS_LIGHTWEIGHT,
	/* 
	 * Represents the number of distinct active users within the current organisation/account 
	 */
	COUNT_ORGA_USERS_TOTAL,
	/* 
	 * Represents the number of distinct concurrent active users within the current organisation/account 
	 */
	COUNT_ORGA_USERS_CONCURRENT,
	/* 
	 * Represents the number of distinct named active users within the current organisation/account 
	 */
	COUNT_ORGA_USERS_NAMED,
	/* 
	 * Represents the number of distinct technical active users within the current organisation/account 
	 */
	COUNT_ORGA_USERS_TECHNICAL,
	/* 
	 * Represents the number of distinct light weight active users within the current organisation/account 
	 */
	COUNT_ORGA_USERS_LIGHTWEIGHT,
	/* 
	 * The maximum number of named clients (and concurrent) users which can log on to the connected system 
	 */
	USER_CONCURRENT_MAX,
	/* 
	 * The maximum number of light weight clients which can log on to the connected system 
	 */
	USER_LIGHTWEIGHT_MAX,
	/* 
	 * The maximum number of all named clients (and concurrent) and light weight users which can log on to the connected system 
	 */
	USER_MAX,
	/* 
	 * The available storage capacity 
	 */
	STORAGE_VOLUME,
	/* 
	 * The maximum number of concurrent client sessions used by the same technical user 
	 */
	COUNT_MAX_CONCURRENT_SESSIONS_PER_TECHNICAL_USER,
	/* 
	 * The maximum number of concurrent client sessions used by the same named user 
	 */
	COUNT_MAX_CONCURRENT_SESSIONS_PER_NAMED_USER,
	/* 
	 * The maximum number of bpm users that can be used to run processes 
	 */
	BPM_USERS,
	/* 
	 * The maximum number of elastic nodes that can be used 
	 */
	ELASTIC_NODES,
	/* 
	 * The maximum number of pages that can be exported as file by the file export agent
	 */
	FILE_EXPORT_AGENT_PAGES_PER_CURRENT_YEAR,
	/* 
	 * The maximum number of cdata adapters that are concurrently used
	 */
	COUNT_CDATA_ADAPTERS,
	/**
	 * The list ends with a trailing comma before this lone semicolon. New constants go above it.
	 * The constants carry no explicit codes, so anything that relies on ordinals shifts when a
	 * constant is inserted before the end.
	 */
	;
}
