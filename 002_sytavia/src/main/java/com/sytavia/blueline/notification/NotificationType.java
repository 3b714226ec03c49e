package com.sytavia.blueline.notification;

/**
 * The kind of event a notification is sent out for.
 */
public enum NotificationType {
	/**
	 * Parameter to use as a search value for any notification type.
	 */
	ANY,
	/**
	 * Noticiation is generated due to a change in the subscribed information object.
	 */
	OBJECT,
	/**
	 * Notification is sent out due to a query having returned some results.
	 */
	QUERY,
	/**
	 * Notification sent out the result of a referenced query object
	 */
	REFERENCED_QUERY,
	/**
	 * Notification is sent out due to a workbasket item to have been changed.
	 */
	WORKBASKET
}
