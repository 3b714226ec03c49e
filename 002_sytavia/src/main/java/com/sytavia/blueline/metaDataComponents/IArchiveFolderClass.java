package com.sytavia.blueline.metaDataComponents;

import com.sytavia.blueline.AdditionalItemType;
import com.sytavia.blueline.IPrimaryParentExtension;
import com.sytavia.blueline.LinkType;
import com.sytavia.blueline.SubscribedReferencedObjects;
import com.sytavia.blueline.security.DeletionConstraint;
import com.sytavia.blueline.security.IExtSecurityEntries;
import com.sytavia.blueline.security.ISecurityObject;
import com.sytavia.blueline.security.ReadAccessRuleUsage;
import com.sytavia.blueline.security.RecordInstanceRight;
import com.sytavia.blueline.security.WriteAccessRuleUsage;

import java.util.List;
import java.util.Set;

/**
 *
 * description of a folder class
 */
public interface IArchiveFolderClass extends ISecurityObject, IObjectClass, IPrimaryParentExtension{

	/**
	 * Write access modes as returned by {@link #getWriteAccess()}
	 */
	int WRITE_ACCESS_EXCLUSIVE = 0;
	/**
	 * The only write-access codes getWriteAccess documents: 0 for exclusive, 1 for parallel. They
	 * are single values, not flags.
	 */
	int WRITE_ACCESS_PARALLEL = 1;
	
	/**
	 *
	 * @return Returns all assigned folder displays
	 */
	public IFolderDisplay[] getFolderDisplays();

	/**
	 *
	 * @param name the name of the folder display
	 * @return Returns the folder display
	 */
	public IFolderDisplay getFolderDisplay(String name);

	/**
	 * Denotes the sub-folder rule. When no sub-folder is allowed, the result is an empty string.
	 * 
	 * @return the associated sub folder definition
	 */
	public String getFolderDefinitionID();

	/**
	 * Determine the allowed folder definitions which have to supported by the folder as sub-folder
	 * @return All allowed folder definition IDs
	 */
	public Set<String> getAllowedFolderDefinitionIDs();

	/**
	 *
	 *{@link #WRITE_ACCESS_EXCLUSIVE},{@link #WRITE_ACCESS_PARALLEL}
	 * @return the current write access mode
	 */
	public int getWriteAccess();

	/**
	 * How to evaluate DocumentTemplateReadAccessRules and DocumentVersionReadAccessRules for restricting read access to this IArchiveFolderClass
	 */
	public ReadAccessRuleUsage getReadAccessRuleUsage();

	
	/**
	 * How to evaluate DocumentTemplateWriteAccessRules and DocumentVersionWriteAccessRules for restricting write access to projects which belong to this IArchiveFolderClass
	 */
	public WriteAccessRuleUsage getWriteAccessRuleUsage();

	/**
	 *
	 * @param additionalItemType the {@link AdditionalItemType} of the additional item
	 * @return Returns <code>true</code> if the particular additionalItemType is allowed, else <code>false</code> 
	 */
	public boolean isAdditionalItemAllowed(AdditionalItemType additionalItemType);

	/**
	 * Cross folder filter rule check <br/>
	 * Note: In order to perform the filter rule check, a feature trigger is needed.
	 * @return <code>true</code> if Cross folder filter rule check is enabled, <code>false</code> otherwise.
	 */
	public boolean isCheckFilterRulesWithinObjectContext();

	/**
	 *
	 * @return The security entries holding the <code>RecordInstanceRight</code> entries of this folder class
	 */
	public IExtSecurityEntries<RecordInstanceRight> getSecurityEntries();

	/**
	 *
	 * @param item the additional item type to be considered
	 * @return <code>true</code> if the additional item type may adopt any fulltext result from the main document, otherwise <code>false</code>
	 */
	boolean isAdoptFulltextAdditionalItems(AdditionalItemType item);

	/**
	 *
	 * @return Returns the default filter rule type ID
	 */
	public String getDefaultFilterRuleTypeID();

	/**
	 * @return The lightweight {@link DeletionConstraint} as defined for new instances of this folder class.
	 */
	public DeletionConstraint getDeletionConstraint();



	/**
	 * Descriptor propagation type as defined in the current editing class
	 *
	 * The descriptor propagation type determines how the overlay descriptors are initialized
	 * and modified as a result of operations on the objects.
	 *
	 * @return the descriptor propagation type
	 */
	public DescriptorPropagationType getDescriptorPropagationType();
	
	/**
	 * Gets a list with descriptor definitions with descriptor propagation.
	 * 
	 * @return the list with descriptors.
	 */
	public List<IDescriptorPropagation> getDescriptorPropagations();

	/**
	 * Defines if FilingEnvironment is enabled in the current folder class
	 *
	 * @return True if FilingEnvironment is enabled in the current folder; otherwise false
	 */
	public boolean isFilingEnvironmentSupported();

	/**
	 * Defines if the quick filing dialog is enabled in the current folder class
	 *
	 * @return True if quick filing dialog is enabled in the current document folder; otherwise false
	 */
	public boolean isQuickFilingSupported();

    /**
     *
     * Defines the mode of quick filing
	 *
	 * @return The {@link QuickFilingMode}
	 */
	public QuickFilingMode getQuickFilingMode();

	/**
	 *
	 * @return Defines how documents get filed from the clipboard: filing from clipboard may be disabled,
	 * may result in immediate registration to the repository, or may result in creation and opening of a filing environment
	 */
	public ClipboardFilingMode getClipboardFilingMode();

	/**
	 *
	 * @return The {@link UpdateMode}, which determines if automatic generation of notification emails
	 * is supported for this object class
	 */
	public UpdateMode getUpdateMode();

	/**
	 * The GUID of the default subject notification template
	 *
	 * Is only possible to set if the UpdateMode is not UM_NONE and NotificationType is NT_EMAIL
	 *
	 * @return The reference of GUID of the default subject notification template
	 *
	 */
	public String getDefaultSubjectNotificationTemplateID();

	/**
	 * The GUID of the default body notification template
	 *
	 * Is only possible to set if the UpdateMode is not UM_NONE and NotificationType is NT_EMAIL
	 *
	 * @return The reference of GUID of the default body notification template
	 *
	 */
	public String getDefaultBodyNotificationTemplateID();

	/**
	 * Allows enabling/disabling of the comment preview at MiB- or MiF Dialog
	 *
	 * @return True if a preview of the respective last comment should be shown; otherwise false
	 */
	public boolean isCommentPreviewAllowed();

	/**
	 * How this FE is related to other filing environments   (which use this FE)
	 * Is only possible if the FilingEnvironment is enabled
     *
     * {@link FilingEnvironmentRelationshipMode#USE_DEFAULT}
     * {@link FilingEnvironmentRelationshipMode#NON_TRANSACTED}
     * {@link FilingEnvironmentRelationshipMode#TRANSACTED}
	 *
	 * @return The type of relationship of this FilingEnvironment to other FilingEnvironments
	 */
	public FilingEnvironmentRelationshipMode getFilingEnvironmentRelationshipMode();

	/**
	 * Determines the IDs of dashboards, which should be loaded into the filing environment
	 *
	 * @return The IDs of dashboards, which should be loaded into the filing environment
	 */
	public List<String> getDashboardDefinitionIDs();

	/**
	 * When FALSE, the constraint validation framework is turned off within the current folder class
	 * regardless of system and session settings
	 */
	public boolean isDescriptorValidationActivated();

	
	/**
	 * If this property is set, create referings for the descriptors creation facility
	 * for all new objects that are directly created in this record to the parent node.
	 * It leads to inheriting the descriptor values from the parent node.
	 * 
	 * @return the propagate descriptors flag.
	 */
	public boolean isInheritParentNodeProperties();
	
	/**
	 * Returns a document class or a folder class, which should be the default target
	 * class at creation time
	 */
	public String getDefaultTargetClassID();

    /**
     * @return The default of how to subscribe referenced objects
     *
     */
	public SubscribedReferencedObjects getDefaultNotificationSubscribedReferencedObjects();
	
	/**
     * @return The subset of the possible values for {@link #getDefaultNotificationSubscribedReferencedObjects()} via one of which you may subscribe
     * references to other objects.
     */
	public List<SubscribedReferencedObjects> getAvailableNotificationSubscribedReferencedObjects();

	/**
	 * The Id of the ViewDefinition to show the context.
	 *
	 * @return Returns the Id of the ViewDefinition to show the context.
	 */
	public String getContextViewDefinitionID();

	/**
	 * The Id of the ViewDefinition to select the link tag during the creation of a link.<br>
     * It is a StringMatrix provided by the data base.
     * 
     * If both tag ID and default tag are set, the default tag ID will be ignored.
	 *
	 * @return Returns the Id of the StringMatrix to show the link-tags of this object
	 *         class. Returns an empty string if no StringMatrix is used.
	 * @see #getDefaultLinkTag(LinkType)
	 */
	public String getLinkTagStringMatrixID(LinkType linkType);
	
	/**
	 * The Id of the default tag of a links created with this object class.
	 * If both tag ID and default tag are set, the default tag ID will be ignored.
	 * 
	 * Be careful on changes to link configuration: 
	 * The Id of link tags within links are not automatically updated, while
	 * this value here is updated to match the latest configuration for this tag. 
	 * Thus the values of this property may differ from the actual stored values in the links.
	 *
	 * @return Returns the Id of the default tag for the link.
	 *  
	 * @see #getLinkTagStringMatrixID(LinkType)
	 */
	public String getDefaultLinkTag(LinkType linkType);

	/**
	 * 
	 * @return {@link LocalNodeDeletionMode}
	 */
	public LocalNodeDeletionMode getLocalNodeDeletionMode();
}
