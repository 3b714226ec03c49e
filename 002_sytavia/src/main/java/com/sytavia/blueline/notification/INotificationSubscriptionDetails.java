package com.sytavia.blueline.notification;

import com.sytavia.blueline.BlueLineException;

import java.util.Date;

/**
 *          The {@link INotificationSubscriptionDetails} represents the details of a subscription, e.g. the text of
 *         the subscription.
 */
public interface INotificationSubscriptionDetails {
	/**
	 * Gets textual information about this subscription that can be used in the notification text.
	 * 
	 * @return textual information about this subscription.
	 */
	String getAdditionalInformation();

	/**
	 * Sets textual information about this subscription that can be used in the notification text.
	 * 
	 * @param additionalInformation
	 *            textual information about this subscription.
	 * @throws BlueLineException 
	 * 		If the notification subscription details are not yet committed to BlueLine.
	 */
	void setAdditionalInformation(String additionalInformation) throws BlueLineException;

	/**
	 * Gets the ID of the template definition used for the subject section of the notification.
	 * 
	 * @return ID of the template definition used for the subject section of the notification.
	 */
	String getSubjectNotificationTemplateID();

	/**
	 * Sets the ID of the template definition used for the subject section of the notification. By default the build-in
	 * subject template is used.
	 * 
	 * @param subjectNotificationTemplateID
	 *            ID of the template definition used for the subject section of the notification.
	 * @throws BlueLineException 
	 * 		If the notification subscription details are not yet committed to BlueLine.
	 */
	void setSubjectNotificationTemplateID(String subjectNotificationTemplateID) throws BlueLineException;

	/**
	 * Gets the ID of the template definition used for the body section of the notification.
	 * 
	 * @return ID of the template definition used for the body section of the notification.
	 */
	String getBodyNotificationTemplateID();

	/**
	 * Sets the ID of the template definition used for the body section of the notification. By default the build-in body
	 * template is used.
	 * 
	 * @param bodyNotificationTemplateID
	 *            ID of the template definition used for the body section of the notification.
	 * @throws BlueLineException 
	 * 		If the notification subscription details are not yet committed to BlueLine.
	 */
	void setBodyNotificationTemplateID(String bodyNotificationTemplateID) throws BlueLineException;

	/**
	 * Retrieves a list of the external IDs of the BlueLine users that are marked as receivers to this subscription.
	 * 
	 * @return A list of the external IDs of the BlueLine users that are marked as receivers to this subscription.
	 * @throws BlueLineException 
	 * 		If there is a database connection error.
	 */
	String[] getReceiverUserIDs() throws BlueLineException;

	/**
	 * Sets a list of external IDs as a string array, the external ID of the users who should receive notifications for
	 * this subscription.
	 * 
	 * @param receiverUserIDs
	 *            A list of external IDs as a string array, the external ID of the users who should receive notifications
	 *            for this subscription.
	 * @throws BlueLineException 
	 * 		If there is a database connection error or if changes to the database are not allowed.
	 */
	void setReceiverUserIDs(String[] receiverUserIDs) throws BlueLineException;

	/**
	 * Retrieves a list of names of the BlueLine units that are marked as receivers to this subscription.
	 * 
	 * @return A list of names of the BlueLine units that are marked as receivers to this subscription.
	 * @throws BlueLineException 
	 * 		If there is a database connection error.
	 */
	String[] getReceiverUnitIDs() throws BlueLineException;

	/**
	 * Sets a list of names as a string array, the names of the BlueLine units where all users that are members of it
	 * should receive notifications for this subscription.
	 * 
	 * @param receiverUnitIDs
	 *            A list of names.
	 * @throws BlueLineException 
	 * 		If there is a database connection error or if changes to the database are not allowed.
	 */
	void setReceiverUnitIDs(String[] receiverUnitIDs) throws BlueLineException;

	/**
	 * Retrieves a list of names of the BlueLine groups that are marked as receivers to this subscription. The users of
	 * each group will receive notifications for this subscription.
	 * 
	 * @return A list of names of the BlueLine groups that are marked as receivers to this subscription.
	 * @throws BlueLineException 
	 * 		If there is a database connection error.
	 */
	String[] getReceiverGroupIDs() throws BlueLineException;

	/**
	 * Sets a list of names as a string array, the names of the groups where all users that are members of it should
	 * receive notifications for this subscription.
	 * 
	 * @param receiverGroupIDs
	 *            A list of names.
	 * @throws BlueLineException 
	 * 		If there is a database connection error or if changes to the database are not allowed.
	 */
	void setReceiverGroupIDs(String[] receiverGroupIDs) throws BlueLineException;

	/**
	 * Retrieves a list of E-Mail addresses that are not BlueLine users.
	 * 
	 * @return A list of E-Mail addresses that are not BlueLine users.
	 * @throws BlueLineException 
	 * 		If there is a database connection error.
	 */
	String[] getExternalReceivers() throws BlueLineException;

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
	 * Retrieves a list of the IDs of the BlueLine search descriptors that are marked as receivers to this subscription.
	 * All users having the search authorization restricted to at least one of these descriptors will receive
	 * notifications for the subscription.
	 * 
	 * @return A list of the IDs of the BlueLine search descriptors that are marked as receivers to this subscription.
	 * @throws BlueLineException 
	 * 		If there is a database connection error.
	 */
	String[] getReceiverDescriptorIDs() throws BlueLineException;

	/**
	 * Sets a list of IDs as a string array. IDs of descriptors that define which users should receive notifications for
	 * this subscription.
	 * 
	 * @param receiverDescriptorIDs
	 *            A list IDs as a string array.
	 * @throws BlueLineException 
	 * 		If there is a database connection error or if changes to the database are not allowed.
	 */
	void setReceiverDescriptorIDs(String[] receiverDescriptorIDs) throws BlueLineException;

	/**
	 * Specified the role of a receiver that should be considered additionally for subscriptions of type
	 * {@link NotificationType#OBJECT}. Notifications for specified subscriptions will only be sent if there is a
	 * receiver associated to the subscription and the specified role.
	 * 
	 * @return The ID of a receiver's role that needs to be assigned for notifications to be sent (in addition to being
	 *         a receiver of the subscription).
	 */
	String getRoleID();

	/**
	 * Sets the ID of a receiver's role that needs to be assigned for notifications to be sent (in addition to being a
	 * receiver of the subscription).
	 * 
	 * @param roleID
	 *            The ID of the role.
	 * @throws BlueLineException 
	 * 		If there is a database connection error or if changes to the database are not allowed.
	 */
	void setRoleID(String roleID) throws BlueLineException;

	/**
	 * If subscribed objects have changed in any way since this time, a notification for the subscription is sent. This
	 * property can be used to change the start time for notification checks.
	 * 
	 * @return If an object has changed since this time, a notification for the subscription is sent.
	 */
	Date getLastNotificationTimestamp();

	/**
	 * Returns a list of receiver descriptors as a string array, representing all the descriptors the user currently has
	 * and that may be used to manage receivers for the querries subscription.
	 * 
	 * @return A list of receiver descriptors as a string array, representing all the descriptors the user currently has
	 *         and that may be used to manage receivers for the querries subscription.
	 */
	String[] getAvailableReceiverDescriptorIDs() throws BlueLineException;

	/**
	 * @return Returns the eventName. Specific eventName of subscription.
	 */
	String getEventName();

	/**
	 * Set the event name for the subscription.
	 * 
	 * @param eventName
	 *            the name of the event
	 */
	void setEventName(String eventName) throws BlueLineException;

	/**
	 * @return array of the wbIDs that are shared within subscription
	 * @throws BlueLineException 
	 */
	String[] getReceiverWorkbasketIDs() throws BlueLineException;

	/**
	 * sets the RECEIVER Workbaskets.
	 * 
	 * @param wbIDs
	 * @throws BlueLineException 
	 */
	void setReceiverWorkbasketIDs(String[] wbIDs) throws BlueLineException;
}
