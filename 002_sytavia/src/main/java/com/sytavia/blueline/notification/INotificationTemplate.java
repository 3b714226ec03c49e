package com.sytavia.blueline.notification;

/**
 *         The {@link INotificationTemplate} represents a template definition for notification.
 * 
 *         Template definitions are the central object used for formatting templates to render documents into different
 *         output forms.
 */
public interface INotificationTemplate extends ITemplateDefinition {
	/**
	 * Returns a value indicating whether this template definition is marked as default template for its meta type, or
	 * not.
	 * 
	 * @return A value indicating whether this template definition is marked as default template for its meta type, or
	 *         not.
	 */
	boolean isDefault();

	/**
	 * Returns the velocity template definition of this template.
	 * 
	 * @return The velocity template definition.
	 */
	@Deprecated
	String getVelocityTemplateDefinition();

	/**
	 * Returns the {@link NotificationType} defining the notification type for which this template is to be used.
	 * 
	 * @return The {@link NotificationType} defining the notification type for which this template is to be used.
	 */
	NotificationType getNotificationType();

	/**
	 * Returns the {@link SubscriptionType} defining the subscription type for which this template is to be used.
	 * 
	 * @return The {@link SubscriptionType} defining the subscription type for which this template is to be used.
	 */
	SubscriptionType getSubscriptionType();

}
