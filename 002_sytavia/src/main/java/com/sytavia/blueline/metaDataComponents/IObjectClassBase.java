/*
 * Shared contract for object classes. It covers identity and display text, name and type rules,
 * archive dialogs keyed by type string, and assigned databases, descriptors and descriptor
 * profiles. It also covers allowed target classes and databases and a default adaptive card
 * template. None of its methods declare checked exceptions.
 */
package com.sytavia.blueline.metaDataComponents;

import com.sytavia.blueline.IDatabase;
import com.sytavia.blueline.ISession;
import com.sytavia.blueline.notification.ITemplateDefinition;

import java.util.List;

public interface IObjectClassBase
{
	public String getID();
	
	public String getInternalID();

	public String getName();
	
	public String getFullyQualifiedName();
	
	public String getSystemID();
	
	public String getDisplayString( ISession session );
	
	public boolean allowsInstanceRights();
	
	public String getDisplayNameRule();
	
	public String getDisplayTypeRule();
	
	public IArchiveDlg[] getArchiveDlgs();
	
	public IArchiveDlg getArchiveDlg(String archiveDlgType);
	
	public String[] getArchiveDlgTypes();

	public String getDefaultDatabaseID();
	
	public String[] getAssignedDatabaseIDs();
	
	/**
	 * Mandatory and read-only descriptors are separate ID arrays, next to the assigned list.
	 */
	public String[] getAssignedDescriptorIDs();

	public String[] getMandatoryDescriptorIDs();

	public String[] getReadOnlyDescriptorIDs();	

	public String[] getAssignedDescriptorProfileIDs();

	public String getIconID();
	
	public List<IObjectClassBase> getAllowedTargetClasses();
	
	public List<IDatabase> getAllowedTargetDatabases();
	
	public String getDefaultAdaptiveCardTemplateDefinitionID();
	
	/**
	 * The default template is available both as an ID and as the resolved ITemplateDefinition.
	 */
	public ITemplateDefinition getDefaultAdaptiveCardTemplateDefinition();
	
	public boolean usesMultiValueDescriptors();
	
}
