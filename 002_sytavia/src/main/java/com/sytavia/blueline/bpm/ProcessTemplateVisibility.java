package com.sytavia.blueline.bpm;

/**
 * Defines different visibilities of templates:
 * - Docbase template defined in PI only for current user (private)
 * - Docbase template public for all other users
 */
public enum ProcessTemplateVisibility {
	/**
	 * PRIVATE limits a template to the current user, while PUBLIC shares it.
	 */
	PRIVATE,
	PUBLIC
}
