package com.sytavia.blueline.notification;

/**
 * Subscriptions are either personal - bound to the user that has created the subscription - or public, shared with others.
 */
public enum SubscriptionType {
	/**
	 * Parameter to use as a search value for any subscription type.
	 */
	ANY,
	/**
	 * Subscription is publicly shared to all users.
	 */
	PUBLIC,
	/**
	 * Subscription is private and therefore unique to the owner/creator.
	 */
	PERSONAL
}
