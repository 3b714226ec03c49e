package com.sytavia.blueline.notification;

/**
 * If a query subscription returns hits, they can be send out as one notification or separately. In cases were a query
 * returns much hits, this can be limited by hit and time limit.
 */
public enum NotificationSubscriptionAggregationType {
	/**
	 * All hits found are combined into one notification.
	 */
	ALL_ITEMS,
	/**
	 * Each hit is notified separately.
	 */
	EACH_ITEM,
	/**
	 * Each receiver gets one message with all the items
	 */
	ALL_ITEMS_FOR_EACH_RECEIVER
}
