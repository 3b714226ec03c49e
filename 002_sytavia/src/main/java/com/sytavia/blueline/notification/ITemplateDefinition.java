package com.sytavia.blueline.notification;

/**
 *         The {@link ITemplateDefinition} represents a template definition containing the template's definition for
 *         rendering.
 * 
 *         Template definitions are the central object used for formatting templates to render documents into different
 *         output forms.
 */
public interface ITemplateDefinition {
	/**
	 * Returns the unique ID of this object.
	 * 
	 * @return The unique ID of this object.
	 */
	String getID();

	/**
	 * Returns the name of this object.
	 * 
	 * @return The name of this object.
	 */
	String getName();

	/**
	 * Returns the fully qualified name of this object.
	 * 
	 * @return The fully qualified name of this object.
	 */
	String getFullyQualifiedName();

	/**
	 * Returns the display string of this object.
	 * 
	 * @return The display string of this object.
	 */
	String getDisplayString();

	/**
	 * Returns the description of this object.
	 * 
	 * @return The description of this object.
	 */
	String getDescription();

	/**
	 * Returns the label of this object.
	 * 
	 * @return The label of this object.
	 */
	String getLabel();

	/**
	 * Returns the {@link TemplateMetaType} which defines how this template is being used. The information of this flag
	 * can be used for filter mechanism on GUI.
	 * 
	 * @return The {@link TemplateMetaType} which defines how this template is being used.
	 */
	TemplateMetaType getMetaType();

	/**
	 * Returns the {@link TemplateEngineType} which defines which engine will be used for processing/parsing the
	 * template.
	 * 
	 * @return The {@link TemplateEngineType} which defines which engine will be used for processing/parsing the
	 *         template.
	 */
	TemplateEngineType getEngineType();

	/**
	 * Returns the {@link TemplateOutputType} which defines the type of the resulting output.
	 * 
	 * @return The {@link TemplateOutputType} which defines the type of the resulting output.
	 */
	TemplateOutputType getOutputType();

	/**
	 * Returns the template code representing this template's content.
	 * 
	 * @return The template code representing this template's content.
	 */
	String getTemplateContent();

	/**
	 * Returns the {@link NotificationTemplateType} which defines for which section the template should be used.
	 * 
	 * @return A {@link NotificationTemplateType} which defines for which section the template should be used.
	 */
	NotificationTemplateType getType();

	/**
	 * Flag for user to denote an ITemplateDefinition as active
	 * 
	 * @return true if the template definition is marked as active
	 */
	boolean isMarkedAsActive();
}
