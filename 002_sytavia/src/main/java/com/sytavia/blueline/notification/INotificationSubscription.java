package com.sytavia.blueline.notification;

import com.sytavia.blueline.BlueLineException;
import com.sytavia.blueline.IGroup;
import com.sytavia.blueline.ISession;
import com.sytavia.blueline.IUser;
import com.sytavia.blueline.bpm.IProcessType;
import com.sytavia.blueline.bpm.IWorkbasket;

import java.util.Date;
import java.util.List;
import java.util.Map;

/**
			 * The {@link INotificationSubscription} interface is the object representation of a BlueLine notification subscription.
			 */
public interface INotificationSubscription {
	/**
	 * Returns the ID of the BlueLine object.
	 * @return The ID of the BlueLine object.
	 */
	String getID();
	/**
	 * Returns the name of the BlueLine object.
	 * @return The name of the BlueLine object.
	 */
	String getName();
	/**
	 * Sets the name of the BlueLine object (makes the object being marked as modified so {@link #commit()} must be called to persist the change).
	 * @param name The name of the BlueLine object.
	 * @throws BlueLineException If the name cannot be set.
	 */
	void setName(String name) throws BlueLineException;
	/**
	 * Returns the {@link NotificationType} of the notification subscription.
	 * @return The {@link NotificationType} of the notification subscription.
	 */
	NotificationType getNotificationType();
	/**
	 * Returns the {@link SubscriptionType} of the notification subscription.
	 * @return The {@link SubscriptionType} of the notification subscription.
	 */
	SubscriptionType getSubscriptionType();
	/**
	 * Returns true if the subscription's details, such as the subscribed document or the query statement, should be hidden when sent out by this system.
	 * @return True if the subscription's details, such as the subscribed document or the query statement, should be hidden, else false.
	 */
	boolean isHideDetails();
	/**
	 * Sets a value indicating whether the subscription's details, such as the subscribed document or the query statement, should be hidden when sent out by this system.
	 * @param hideDetails True if the subscription's details, such as the subscribed document or the query statement, should be hidden, else false.
	 * @throws BlueLineException If the value cannot be set.
	 */
	void setHideDetails(boolean hideDetails) throws BlueLineException;
	/**
	 * Returns true if the subscription is active, else false. Note: The subscription must be active to be executed.
	 * @return True if the subscription is active, else false.
	 */
	boolean isActive();
	/**
	 * Sets a value indicating whether the subscription is active. The subscription must be active to be executed.
	 * @param active True if the subscription is active, else false.
	 * @throws BlueLineException If the value cannot be set.
	 */
	void setActive(boolean active) throws BlueLineException;
	/**
	 * Returns the reason for the deactivation. If property Active is set to false and the system deactivates this subscription it can set a reason for this deactivation.
	 * @return The reason for the deactivation of the subscription.
	 */
	String getReasonForDeactivation();
	/**
	 * Returns the creation date of this subscription.
	 * @return The creation date of this subscription.
	 */
	Date getCreationDate();
	/**
	 * Returns the last execution timestamp.
	 * @return The last execution timestamp.
	 */
	Date getLastExecutionTimestamp();
	/**
	 * Returns an optional external type to help identify the reason why a subscription was added.
	 * @return The external type of this subscription.
	 */
	String getExternalType();
	/**
	 * Sets the external type to help identify the reason why a subscription was added. The details are not read by the system.
	 * @param externalType The external type of this subscription.
	 */
	void setExternalType(String externalType) throws BlueLineException;
	/**
	 * Returns the {@link NotificationSubscriptionChannelType} which defines the channel to be used for this subscription's notifications.
	 * @return the {@link NotificationSubscriptionChannelType} which defines the channel to be used for this subscription's notifications.
	 */
	NotificationSubscriptionChannelType getChannelType();
	/**
	 * Returns the {@link INotificationObjectSubscriptionDetails} which only apply to object subscriptions.
	 * @return The {@link INotificationObjectSubscriptionDetails} if the subscription type is set to {@link NotificationType#OBJECT},
	 * else null.
	 */
	INotificationObjectSubscriptionDetails getObjectSubscriptionDetails();
	/**
	 * Returns the {@link INotificationQuerySubscriptionDetails} which only apply to query subscriptions.
	 * @return The {@link INotificationQuerySubscriptionDetails} if the subscription type is set to {@link NotificationType#QUERY},
	 * else null.
	 */
	INotificationQuerySubscriptionDetails getQuerySubscriptionDetails();
	/**
	 * Returns the {@link INotificationSubscriptionDetails} which apply to all notification subscriptions.
	 * @return The {@link INotificationSubscriptionDetails}.
	 */
	INotificationSubscriptionDetails getSubscriptionDetails();
	/**
	 * Returns the subscription's priority. Relevant for the subscription's scheduling.
	 * @return The subscription's priority.
	 */
	int getPriority();
	/**
	 * Gets the ID of the time slice which controls in which period of day this subscription should be executed
	 * @return The ID of the time slice which controls in which period of day this subscription should be executed
	 */
	String getTimesliceID();
	/**
	*  Sets the ID of the {@link ITimeslice} which controls in which period of day this subscription should be executed
	*/
	void setTimesliceID(String id) throws BlueLineException;
	/**
	 * Gets the date and time when this subscription will first be executed.
	 * @return The date and time of the first execution
	 */
	Date getStartDate();
	/**
	 * Sets the date and time of the first execution
	 * @param startDate The date and time of the first execution
	 */
	void setStartDate(Date startDate);

	/**
	 * Stores the made changes in the database.
	 */
	void commit() throws BlueLineException;
	/**
	 * Returns the ID of the BlueLine user who has created this subscription. 
	 * @return The ID of the BlueLine user.
	 */
	String getOwnerID();
	
	/**
	 * Sets the ID of the BlueLine user who has created this subscription.
	 * @throws BlueLineException If the owner cannot be set.
	 * @param id The ID of the BlueLine user.
	 */
	void setOwnerID(String id) throws BlueLineException;
	
	/**
	 * Returns true, if the session user has one of the given rights, otherwise false.
	 * 
	 * @param session
	 *            current session
	 * @param rightSet
	 *            Bitmask of the requested right set
	 */
	boolean hasRight(ISession session, long rightSet );	
	
	/**
	* Checks if there are pending registration tasks for this subscription.
	* @return true if there are pending registration tasks for this subscription, otherwise false. 
	*/
	boolean isDirty();
	
   /**
    * Executes this subscription.
    * @param extension Extension defining the report file format.
    * @param shortcutTimeTo End time of the result range.
    * @param shortcutTimeFrom Start time of the result range.
    */    
   public void execute(String extension, java.util.Date shortcutTimeTo, java.util.Date shortcutTimeFrom );   
   
   /**
    * Returns the process type associated with the notification.
    * @return the associated {@link IProcessType}, or null 
    */
   public IProcessType getProcessTypeForNotification();
   
   /**
    * Sets the process type to bind the subscription to.
    * @param defaultProcessType the process type to use for the subscription
    */
   public void setProcessTypeForNotification ( IProcessType defaultProcessType );

   /**
    * Sets the subscription's channel type.
    * @param channelType - the new channel type to set.
    */
   public void setChannelType(NotificationSubscriptionChannelType channelType);
   
   
   /**
    * Registers a group agent user for a specific subscription
    * @param iGroup the group agent in case the subscription is monitored by a group
    * @param iUser the user to register
    */
   public void registerGroupMember( IGroup iGroup, IUser iUser );
   
   /**
    * @see #registerGroupMember(IGroup, IUser)
    * @param iGroup the group agent in case the subscription is monitored by a group
    * @param iUsers the list of users to register
    */   
   public void registerGroupMembers( IGroup iGroup, List<IUser> iUsers );
   
   /**
    * Unregisters a group agent user from a specific subscription
    * @param iGroup the group agent in case the subscription is monitored by a group
    * @param iUser the user to unregister
    */
   public void unregisterGroupMember( IGroup iGroup, IUser iUser );
   
   /**
    * @param iGroup the group agent in case the subscription is monitored by a group
    * @param iUsers the list of users to unregister
    */ 
   public void unregisterGroupMembers( IGroup iGroup, List<IUser> iUsers );

      
    /**
     * returns a complete list of the registered group members
     */
   public Map<String, List<String>> getRegisteredGroupMembers();
   
   /**
    * returns a list of the users of the given group that registered for the subscription 
    */
   public List<String> getRegisteredGroupMembers( 
         IGroup iGroup );
   
   /**
    * Registers a workbasket to the given subscription.
    * @param workbasket to register on the subscription
    * @throws BlueLineException 
    */
   public void registerWorkbasket(IWorkbasket workbasket) throws BlueLineException;

   /**
    * Registers workbaskets to the given subscription.
    * @param workbaskets to register on the subscription
    * @throws BlueLineException 
    */
   public void registerWorkbaskets(List<IWorkbasket> workbaskets) throws BlueLineException;
	
   /**
    * Removes a workbasket from the subscription.
    * @param workbasket to remove from the subscription
    * @throws BlueLineException 
    */ 
   public void unregisterWorkbasket(IWorkbasket workbasket) throws BlueLineException;

   /**
    * Removes multiple workbaskets from a Notification Subscription.
    * @param workbaskets to remove from the subscription
    * @throws BlueLineException 
    */ 
   public void unregisterWorkbaskets(List<IWorkbasket> workbaskets) throws BlueLineException;
}
