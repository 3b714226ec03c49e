package com.sytavia.blueline.notification;

import com.sytavia.blueline.BlueLineException;

/**
 *         This class represents a query to find one or more notification subscriptions.
 */
public interface INotificationSubscriptionQuery {
	/**
	 * Returns the {@link NotificationType} to filter for.
	 * 
	 * @return The {@link NotificationType} to filter for.
	 */
	NotificationType getNotificationType();

	/**
	 * Sets the {@link NotificationType} to filter for.
	 * 
	 * @param notificationType
	 *            The {@link NotificationType} to filter for.
	 * @throws BlueLineException 
	 */
	void setNotificationType(NotificationType notificationType) throws BlueLineException;

	/**
	 * Returns the {@link SubscriptionType} to filter for.
	 * 
	 * @return The {@link SubscriptionType} to filter for.
	 */
	SubscriptionType getSubscriptionType();

	/**
	 * Sets the {@link SubscriptionType} to filter for.
	 * 
	 * @param subscriptionType
	 *            The {@link SubscriptionType} to filter for.
	 * @throws BlueLineException 
	 */
	void setSubscriptionType(SubscriptionType subscriptionType) throws BlueLineException;

	/**
	 * Returns a list of database IDs as a string array, representing the databases to filter for. Subscriptions on this
	 * databases will be included, subscriptions on other databases will be excluded. This can also be an empty list.
	 * 
	 * @return A list of database IDs as a string array, representing the databases to filter for. Subscriptions on this
	 *         databases will be included, subscriptions on other databases will be excluded. This can also be an empty
	 *         list.
	 */
	String[] getDatabaseIDs();

	/**
	 * Sets a list of database IDs as a string array, representing the databases to filter for. Subscriptions on this
	 * databases will be included, subscriptions on other databases will be excluded. This can also be an empty list.
	 * 
	 * @param databaseIDs
	 *            A list of database IDs as a string array, representing the databases to filter for. Subscriptions on
	 *            this databases will be included, subscriptions on other databases will be excluded. This can also be an
	 *            empty list.
	 * @throws BlueLineException 
	 * 		If changes to the database are not allowed.
	 */
	void setDatabaseIDs(String[] databaseIDs) throws BlueLineException;

	/**
	 * Returns the external ID of the BlueLine user that is marked as owner of the subscriptions to be filtered for.
	 * 
	 * @return The external ID of the BlueLine user that is marked as owner of the subscriptions to be filtered for.
	 */
	String getOwnerID();

	/**
	 * Sets the external ID of the BlueLine user that is marked as owner of the subscriptions to be filtered for.
	 * 
	 * @param ownerID
	 *            The external ID of the BlueLine user that is marked as owner of the subscriptions to be filtered for.
	 * @throws BlueLineException 
	 * 		If changes to the database are not allowed.
	 */
	void setOwnerID(String ownerID) throws BlueLineException;

	/**
	 * Retrieves a list of external IDs of BlueLine users as string array representing receivers of the discovered
	 * subscriptions.
	 * 
	 * @return A list of external IDs of BlueLine users as string array representing receivers of the discovered
	 *         subscriptions.
	 */
	String[] getReceiverUserIDs();

	/**
	 * Sets a list of external IDs of BlueLine users as string array representing receivers of the discovered
	 * subscriptions.
	 * 
	 * @param receiverUserIDs
	 *            A list of external IDs of BlueLine users as string array representing receivers of the discovered
	 *            subscriptions.
	 * @throws BlueLineException 
	 * 		If changes to the database are not allowed.
	 */
	void setReceiverUserIDs(String[] receiverUserIDs) throws BlueLineException;

	/**
	 * Retrieves a list of the external IDs of the BlueLine units that are marked as receivers to this subscription.
	 * 
	 * @return A list of the external IDs of the BlueLine units that are marked as receivers to this subscription.
	 */
	String[] getReceiverUnitIDs();

	/**
	 * Set a list of the external IDs of the BlueLine units that are marked as receivers to this subscription.
	 * 
	 * @param receiverUnitIDs
	 *            A list of the external IDs of the BlueLine units that are marked as receivers to this subscription.
	 * @throws BlueLineException 
	 * 		If changes to the database are not allowed.
	 */
	void setReceiverUnitIDs(String[] receiverUnitIDs) throws BlueLineException;

	/**
	 * Retrieves a list of the external IDs of the BlueLine groups that are marked as receivers to this subscription.
	 * 
	 * @return A list of the external IDs of the BlueLine groups that are marked as receivers to this subscription.
	 */
	String[] getReceiverGroupIDs();

	/**
	 * Set a list of the external IDs of the BlueLine groups that are marked as receivers to this subscription.
	 * 
	 * @param receiverGroupIDs
	 *            A list of the external IDs of the BlueLine groups that are marked as receivers to this subscription.
	 * @throws BlueLineException 
	 * 		If changes to the database are not allowed.
	 */
	void setReceiverGroupIDs(String[] receiverGroupIDs) throws BlueLineException;

	/**
	 * Retrieves a list of E-Mail addresses that are not BlueLine users.
	 * 
	 * @return A list of E-Mail addresses that are not BlueLine users.
	 */
	String[] getExternalReceivers();

	/**
	 * Sets a list of E-Mail addresses as a string array, E-Mail addresses of users that should receive notifications for
	 * this subscription. The users are not BlueLine users.
	 * 
	 * @param externalReceivers
	 *            A list of E-Mail addresses.
	 * @throws BlueLineException 
	 * 		If there is a database connection error or if changes to the database are not allowed.
	 */
	void setExternalReceivers(String[] externalReceivers) throws BlueLineException;

	/**
	 * Retrieves the name of the subscription as a wildcard, e.g. * represents any string, [sER*] represents all strings
	 * beginning with "sER".
	 * 
	 * @return The name of the subscription that should match a list of letters that can be search in the proper order.
	 */
	String getName();

	/**
	 * Sets the name of the subscription as a wildcard, e.g. * represents any string, [sER*] represents all strings
	 * beginning with "sER".
	 * 
	 * @param name
	 *            The name of the subscription that should match a list of letters that can be search in the proper order.
	 * @throws BlueLineException 
	 * 		If changes to the database are not allowed.
	 */
	void setName(String name) throws BlueLineException;

	/**
	 * Executes the search for subscriptions and returns a list of them.
	 * 
	 * @return A list of {@link INotificationSubscription} found.
	 */
	INotificationSubscription[] execute() throws BlueLineException;
	
	/**
	 * Retrieves a list of the external IDs of the BlueLine workbaskets that are marked as receivers to this subscription.
	 * @return A list of the external IDs of the BlueLine workbaskets that are marked as receivers to this subscription.
	 */
	public String[] getReceiverWorkbasketIDs();
	
	/**
	 * Sets a list of the external IDs of the BlueLine workbaskets that are marked as receivers to this subscription.
	 * @param receiverWorkbasketIDs A list of the external IDs of the BlueLine workbaskets that are marked as receivers to this subscription.
	 */
	public void setReceiverWorkbasketIDs( String[] receiverWorkbasketIDs ) throws BlueLineException;
}
