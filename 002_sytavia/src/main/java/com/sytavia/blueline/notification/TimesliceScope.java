package com.sytavia.blueline.notification;

/**
 * Defines the scope of a timeslice
 */
public enum TimesliceScope {
	/**
	 * unknown
	 */
	UNKNOWN,
	/**
	 * Refers to any scheduler
	 */
	ANY,
	/**
	 * To agents
	 */
	AGENT,
	/**
	 * To any internal task scheduling
	 */
	INTERNAL,
	/**
	 * Notification query subscriptions
	 */
	NOTIFICATION_QUERY_SUBSCRIPTION,
	/**
	 * Notification object subscriptions
	 */
	NOTIFICATION_OBJECT_SUBSCRIPTION,
	/**
	 * Workbasket subscriptions
	 */
	NOTIFICATION_WORKBASKET_SUBSCRIPTION,
	/**
	 * To the replication and ILM
	 */
	REPLICATION_AND_ILM,
	/**
	 * To the reporting
	 */
	REPORTING,
	/**
	 * To the fulltext indexing
	 */
	FULLTEXT,
	/**
	 * To FIPS
	 */
	FIPS,
	/**
	 * To workflow
	 */
	WORKFLOW,
	/**
   * To the audit trail
   */
  AUDIT_TRAIL

}
