package com.sytavia.blueline.metaDataComponents;

import com.sytavia.blueline.AdditionalItemType;
import com.sytavia.blueline.IPrimaryParentExtension;
import com.sytavia.blueline.LinkType;
import com.sytavia.blueline.security.DeletionConstraint;
import com.sytavia.blueline.security.DocumentInstanceRight;
import com.sytavia.blueline.security.IExtSecurityEntries;
import com.sytavia.blueline.security.ISecurityObject;
import com.sytavia.blueline.security.ReadAccessRuleUsage;
import com.sytavia.blueline.security.WriteAccessRuleUsage;

import java.util.List;

/**
 *
 * denotes a document class as in the implementation of BlueLine libs
 */
public interface IArchiveClass extends ISecurityObject, IObjectClass, IPrimaryParentExtension {

	// attribute PreferredContentType
	// Defines, which document content is created whenever an object of 
	// this class is to be updated or imported
	// The values are not encoded as a bit set. 
	/**
	 *
	 Values accepted for the ContentType for the values fitting for CT_DATA
	 */
	public static final int  PCT_DATA = 0x0;

	/**
	 *
	 *Values accepted for the ContentType for the values fitting for CT_NO_DATA
	 */
	public static final int  PCT_NO_DATA = 0x1;

	/**
	 *
	 *Values accepted for the ContentType for the values fitting for CT_ANY
	 */
	public static final int  PCT_ANY = 0x2;
	/**
	 *
	 *Values accepted for the ContentType for the values fitting for CT_COMMENTS
	 */
	public static final int PCT_COMMENTS = 0x3;
	

	// values for the fulltext mode
	/**
	 * determines that automatic fulltext is not allowed at creation time 
	 * of a new document and at the creation of a new version 
 	 */
	public static final int FULLTEXT_MODE_NONE = 0x00;
	/**
	 * determines that automatic fulltext is allowed for documents of the 
 	 * current document class
 	 */
	public static final int FULLTEXT_MODE_AUTO = 0x01;
	/**
	 * determines that automatic fulltext has to be executed at version creation 
 	 *time 
 	 */
	public static final int FULLTEXT_MODE_ALWAYS = 0x02;

	/**
	 * 
	 * Returns the key change dialogs within the scope of this IArchiveClass.
	 * 
	 * @return the key change dialogs
	 */
	public IArchiveDlg[] getKeyChangeDlgs();
	
	/**
	 * 
	 * @param dialogName name of the dialog
	 * @return the IArchiveDlg with the corresponding dialog name, null if there is no IArchiveDlg for this name
	 */
	public IArchiveDlg getKeyChangeDlg(String dialogName);

	/**
	 *
	 * @return Returns the assigned document templates for this document class.
	 */
	public IDocumentTemplate[] getDocumentTemplates();

	/**
	 * @return Returns the assigned IDocumentDisplay for this IArchiveClass
	 */
	public IDocumentDisplay[] getDocumentDisplays();

	/**
	 * 
	 * @param documentDisplayName
	 * @return the assigned IDocumentDisplay for the documentDisplayName, if it is assigned to this IArchiveClass. null otherwise
	 */
	public IDocumentDisplay getDocumentDisplay(String documentDisplayName);

    /**
     * Values accepted:
     *
     * <ul>
     *  <li>	{@link #PCT_ANY}</li>
     *  <li>	{@link #PCT_COMMENTS}</li>
     *  <li>	{@link #PCT_DATA}</li>
     *  <li>	{@link #PCT_NO_DATA}</li>
     * </ul>
     * @return Returns the ContentType of the currently selected value
     */
    public int getPreferredContentType();

    /**
	 * @return This method returns the {@code DefaultRepresentationFulltextMode}
	 * of this archive class
	 *<ul>
	 *<li>	Possible values, 
	 *<li>	{@link #FULLTEXT_MODE_NONE} 
	 *<li>	{@link #FULLTEXT_MODE_AUTO} 
	 *<li>	{@link #FULLTEXT_MODE_ALWAYS}
	 *</ul>
	 */
	public int getDefaultRepresentationFulltextMode();

	/**
	 * @return Returns <code>true</code> if the current document class is adopting the full text attributes automatically, otherwise <code>false</code>  
	 */
	public boolean isAdoptFulltextAttributes();

	/**
	 *
	 * 
	 * @return Returns the allowed mime types of the current document class.
	 */
	public String[] getAllowedMimeTypes();

	/**
	 * Defines if and how annotations are inherited between versions of a document.
	 * See class {@link InheritAnnotations} for details.
	 * 
	 * @return Returns the {@code InheritAnnotations} mode set for inheriting annotations between versions
	 */
	public InheritAnnotations getInheritAnnotations();

	/**
	 *
     * Determines the types of preferred representation conversions
     * 
	 * @return Returns the preferred representation of the current document templates
	 */
	public RepresentationConversionType getRepresentationConversionType();

	/**
	 * 
	 * @return returns the ID of the descriptor mapping
	 */
	public String getDescriptorMappingID();

	/**
	 * @return The {@link OverlayFulltextMode} of the current document class
	 */
	public OverlayFulltextMode  getOverlayFulltextMode();

	/**
	 *
	 * @return The state of the default mutability of this document class
	 */
	public int getDefaultMutability();

	/**
	 *
	 * @return The {@link ReadAccessRuleUsage} for read access restrictions
	 */
	public ReadAccessRuleUsage getReadAccessRuleUsage();

	/**
	 *
	 * @return The {@link WriteAccessRuleUsage} for write access restrictions
	 */
	public WriteAccessRuleUsage getWriteAccessRuleUsage();

	/**
	 *
	 * @param aiType the {@link AdditionalItemType} to be considered
	 * @return Returns <code>true</code> if the particular <code>aiType</code> is allowed, otherwise <code>false</code>
	 */
	public boolean isAdditionalItemAllowed(AdditionalItemType aiType);

	/**
	 *
	 * @return The security entries holding the <code>DocumentInstanceRight</code> entries of this document class
	 */
	public IExtSecurityEntries<DocumentInstanceRight> getSecurityEntries() ;

	/**
     * Interprets the fulltext mode of the given AdditionalItemType
     *
	 * @param itemType the additional item Type to be considered
	 * @return <code>true</code> If this
	 * additional item type may adopt its fulltext result from the main document;
	 * otherwise <code>false</code>
	 */
	public boolean isAdoptFulltextAdditionalItems(AdditionalItemType itemType);
	/**
	 * 
	 * @return <code>true</code> If all mimetypes are allowed, otherwise <code>false</code>
	 */
	public boolean areAllMimeTypesAllowed();

	/**
	 *
	 * @return The ID of the default file type filter filter rule
	 */
	public String getDefaultFilterRuleTypeID();

	/**
	 *
	 * @return <code>true</code> if Linked Representations are allowed, otherwise <code>false</code>
	 */
	public boolean areContentLinksAllowed();

	/**
	 *
	 * @return The lightweight {@link DeletionConstraint} as defined for new instances of this document class
	 */
	public DeletionConstraint getDeletionConstraint() ;

	/**
	 *
	 * @return Allowed usages of this descriptor mapping; values:
     * <ul>
	 *    <li>{@link DescriptorMappingUsage#ANY} </li>
	 *    <li>{@link DescriptorMappingUsage#SMART_OFFICE_PLUS} </li>
	 * </ul>
	 */
	public List<DescriptorMappingUsage> getDescriptorMappingUsage();

	/**
	 * Allows enabling/disabling of descriptor mapping.
	 *
	 * @return True if the descriptor mapping should be applied on descriptor update.<br>
     *          False if the descriptor mapping should be only applied on document or version creation.
	 *
	 * @deprecated Use getDescriptorMappingTrigger() instead.
     */
	@Deprecated
	public boolean isDescriptorMappingAppliedOnUpdate() ;
	
	/**
	 * A plain flag for fulltext on the content. It is separate from
	 * getDefaultRepresentationFulltextMode, which returns one of the FULLTEXT_MODE_* codes 0 to 2.
	 */
	public boolean isFulltextAllowedForContent() ;

	/**
	 * A plain flag, separate from the PCT_* content-type codes 0 to 3, which are single values and
	 * not a bit set.
	 */
	public boolean isCommentPreviewAllowed() ;

	/**
	 * A plain count, not one of the coded int constants of this interface.
	 */
	public int getRetainedVersionsCount();

	/**
	 *
	 * @return Returns the type of the deletable versions.<br>
	 * The available types are:<br>
     * <ul>
	 *   <li>{@link DeletableVersionType#NONE} no version, independent from its type can be deleted</li>
	 *   <li>{@link DeletableVersionType#WORKING_VERSIONS} only working versions can be deleted</li>
	 *   <li>{@link DeletableVersionType#ALL_VERSIONS} all versions can be deleted</li>
	 * </ul>
     */
	public DeletableVersionType getDeletableVersionType();

	/**
	 * @return The {@link VersionDeletionMode}, which determines which versions are allowed to be deleted
	 */
	public VersionDeletionMode  getVersionDeletionMode();

	/**
	 *
     * @return The {@link UpdateMode} of this document class
	 */
	public UpdateMode getUpdateMode();

	/**
	 * The GUID of the default subject notification template;<br>
     * May only be set if update mode is 'UM_AUTOMATIC' or 'UM_IMPORT' and the notification type is 'NT_EMAIL'.
	 *
	 * @return The reference of GUID of the default subject notification template.
	 */
	public String getDefaultSubjectNotificationTemplateID();

	/**
	 * The GUID of the default body notification template;<br>
     * May only be set if update mode is 'UM_AUTOMATIC' or 'UM_IMPORT' and the notification type is 'NT_EMAIL'.
	 *
	 * @return The reference of GUID of the default body notification template.
	 */
	public String getDefaultBodyNotificationTemplateID();

	/**
	 * Something that starts the generation of the dynamic document descriptors.
	 *
	 * @return {@link DescriptorMappingTrigger#DOCUMENT_CREATION} - Document creation time
	 * 		   {@link DescriptorMappingTrigger#VERSION_CREATION}  - Version creation time of each version
	 *         {@link DescriptorMappingTrigger#DOCUMENT_UPDATE}   - Document update
	 */
	public DescriptorMappingTrigger getDescriptorMappingTrigger() ;
	
	/**
	 * When FALSE, the constraint validation framework is turned off within the current document class
	 * regardless of system and session settings
	 */
	public boolean isDescriptorValidationActivated();
	
	/**
	 *
     * Determines which mime types the ArchiveClass will allow
	 *
	 * @return The {@link MimeTypeMode} of the current ArchiveClass<br>
     * allows all MIME types, the standard MIME types, or only the ones from the list
     * <code>getAllowedMimeTypes</code>
	 */
    public MimeTypeMode getMimeTypeMode() ;

	/**
	 * The Id of the ViewDefinition to show the context of the document. It is a ViewDefinition of the type EV.
	 *
	 * @return Returns the Id of the ViewDefinition to show the context.
	 */
	public String getContextViewDefinitionID();

    /**
	 * 
	 * @return The {@link DatabaseArchiveClassScope} of the current ArchiveClass<br>
	 */
	public DatabaseArchiveClassScope getDatabaseScope();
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
}
