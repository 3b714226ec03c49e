package com.sytavia.blueline.notification;

/**
 * Indicates where to send the notification.
 */
public enum NotificationSubscriptionChannelType {
	/**
	 * Regular email channel.
	 */
	EMAIL,
	/**
	 * Notification is sent to a workbasket
	 */
	WORKBASKET,
	/**
	 * RSS Channel
	 */
	RSS,
	/**
	 * Notification is sent to MS Teams
	 */
	TEAMS
}
