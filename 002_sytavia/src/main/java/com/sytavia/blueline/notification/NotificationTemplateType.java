package com.sytavia.blueline.notification;

/**
 * Documents can be rendered to different text representation output formats using predefined template definitions.
 * Templates for mails can be part of a subject section or the body of the mail
 */
public enum NotificationTemplateType {
	/**
	 * The template is used for the subject section.
	 */
	SUBJECT,
	/**
	 * The template is used for the body section.
	 */
	BODY
}
