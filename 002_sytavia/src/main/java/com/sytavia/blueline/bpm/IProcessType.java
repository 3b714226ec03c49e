/*
 * Exposes the configuration of a process type: class flags such as final, internal, abstract and
 * reuse-only, its process definitions with at most the active one singled out, security and
 * access-rule settings, defaults for owner, workbasket and database, filing and
 * descriptor-propagation modes, notification templates, and view and dashboard definition IDs.
 * Several references come in pairs of a resolving getter and an ID getter, as for the default
 * owner, the default workbasket and the active process definition. The interface declares only
 * getters and no checked exceptions, unlike the receiver and process-instance interfaces in this
 * package.
 */
package com.sytavia.blueline.bpm;

import com.sytavia.blueline.AdditionalItemType;
import com.sytavia.blueline.IDatabase;
import com.sytavia.blueline.IPrimaryParentExtension;
import com.sytavia.blueline.IUser;
import com.sytavia.blueline.LinkType;
import com.sytavia.blueline.VersionIdentifier;
import com.sytavia.blueline.agents.IAgentDefinition;
import com.sytavia.blueline.metaDataComponents.ClipboardFilingMode;
import com.sytavia.blueline.metaDataComponents.DescriptorPropagationType;
import com.sytavia.blueline.metaDataComponents.FilingEnvironmentRelationshipMode;
import com.sytavia.blueline.metaDataComponents.IDescriptorPropagation;
import com.sytavia.blueline.metaDataComponents.IObjectClassBase;
import com.sytavia.blueline.metaDataComponents.QuickFilingMode;
import com.sytavia.blueline.metaDataComponents.UpdateMode;
import com.sytavia.blueline.security.IExtSecurityEntries;
import com.sytavia.blueline.security.IProcessACL;
import com.sytavia.blueline.security.ISecurityObject;
import com.sytavia.blueline.security.ProcessInstanceRight;
import com.sytavia.blueline.security.ReadAccessRuleUsage;
import com.sytavia.blueline.security.WriteAccessRuleUsage;

import java.util.Date;
import java.util.List;
import java.util.Set;

public interface IProcessType extends IObjectClassBase, ISecurityObject, IPrimaryParentExtension {

	boolean isReuseOnly();

	ProcessMetaType getProcessMetaType();

	boolean isFinal();

	boolean isInternal();

	boolean isAbstract();

	String getParentID();

	int getFinishedTaskCleanupPeriod();

	IUser getDefaultInformationObjectOwner();
	
	String getDefaultInformationObjectOwnerID();

	List<IProcessDefinition> listProcessDefinitions();

	IProcessDefinition getActiveProcessDefinition();
	
	/**
	 * 
	 * @return {@code null} if there is no active (published) process definition.
	 */
	String getActiveProcessDefinitionId();

	/**
	 * Returns the whole display array; getProcessDisplay below selects a single display by a type
	 * string.
	 */
	IProcessDisplay[] getProcessDisplays();

	IProcessDisplay getProcessDisplay(String type);

	IWorkbasket getDefaultWorkbasket();
	
	String getDefaultWorkbasketID();

	VersionIdentifier getReferencedInformationObjectVersionIdentifier();

	Date getModificationDate();

	VisibilityForReuse getVisibilityForReuse();

	IProcessACL getProcessACL();

	boolean isCheckFilterRulesWithinObjectContext();

	/**
	 * Typed with ProcessInstanceRight, the same right type that
	 * IProcessInstance.getSecurityEntries uses, so these entries are expressed in process-instance
	 * rights.
	 */
	IExtSecurityEntries<ProcessInstanceRight> getSecurityEntries();

	LockingMode getLockingMode();

	ReadAccessRuleUsage getReadAccessRuleUsage();

	WriteAccessRuleUsage getWriteAccessRuleUsage();

	boolean isAdoptFulltextAttributes();

	/**
	 * Both this check and isAdoptFulltextAdditionalItems take the AdditionalItemType being asked
	 * about, so answers can differ per item type; fulltext adoption for attributes is queried
	 * separately through isAdoptFulltextAttributes.
	 */
	boolean isAdditionalItemTypeAllowed(AdditionalItemType additionalItemType);

	boolean isAdoptFulltextAdditionalItems(AdditionalItemType additionalItemType);

	String getWorkbasketContentViewDefinitionID();

	String getDefaultFilterRuleTypeID();

	IDatabase getDefaultDatabase();

	/**
	 * Returns a set of agents, which has to be requested for recalculation
	 * 
	 * @return a set of agents
	 */
	Set<IAgentDefinition> getAgentDefinitions();

	boolean getUseFallbackWorkbasketOnCompleteWithError();

	String getAllTaskReceiversDynamicGroupID();

	DescriptorPropagationType getDescriptorPropagationType();

	List<IDescriptorPropagation> getDescriptorPropagations();

	boolean isFilingEnvironmentSupported();

	boolean isQuickFilingSupported();

	QuickFilingMode getQuickFilingMode();

	ClipboardFilingMode getClipboardFilingMode();

	TaskUserInfoPropagation getTaskUserInfoPropagation();

	String getDefaultSubjectNotificationTemplateID();

	String getDefaultBodyNotificationTemplateID();

	boolean isCommentPreviewAllowed();

	FilingEnvironmentRelationshipMode getFilingEnvironmentRelationshipMode();
	
	/**
	 * Returns a list of Dashboard Definitions that defines which contents, such as filter, grouping, columnsDefinition or searchFields to be show in the Dashboard View.
	 * 
	 * @return a list of Dashboard Definitions.
	 */
	List<String> getDashboardDefinitionIDs();
	
	boolean isDescriptorValidationActivated();

	String getContextViewDefinitionID();

	ProcessTypeDecisionMode getDecisionMode();

	UpdateMode getUpdateMode();

	boolean isShowReadyTaskAfterProcessInstanceCreation();
	
    /**
     * Both link-tag getters are keyed by LinkType, so each link type can have its own tag matrix
     * ID and default tag.
     */
    String getLinkTagStringMatrixID(LinkType linkType);
    
    String getDefaultLinkTag(LinkType linkType);
}
