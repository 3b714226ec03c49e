/*
 * Read-only settings of a task definition. For filing environments, archive classes and document
 * templates, each gives an ID list, an object list and a TaskDefinitionMetaDataSelection. For the
 * archive dialog and the process display, it gives a TaskDefinitionMetaDataUsage and a type string
 * per ClientType. Because those four lookups take a ClientType, each client type can get its own
 * usage and type.
 */
package com.sytavia.blueline.bpm;

import com.sytavia.blueline.ClientType;
import com.sytavia.blueline.metaDataComponents.IArchiveClass;
import com.sytavia.blueline.metaDataComponents.IDocumentTemplate;
import com.sytavia.blueline.metaDataComponents.IFilingEnvironment;

import java.util.List;

public interface ITaskDefinitionSettings {

	public List<String> getFilingEnvironmentIDs();

	public List<IFilingEnvironment> getFilingEnvironments();

	public TaskDefinitionMetaDataSelection getFilingEnvironmentMetaDataSelection();

	public List<String> getArchiveClassIDs();

	public List<IArchiveClass> getArchiveClasses();

	public TaskDefinitionMetaDataSelection getArchiveClassMetaDataSelection();

	public List<String> getDocumentTemplateIDs();

	public List<IDocumentTemplate> getDocumentTemplates();

	public TaskDefinitionMetaDataSelection getDocumentTemplateMetaDataSelection();

	public TaskDefinitionMetaDataUsage getArchiveDialogUsage(ClientType clientType);

	public String getArchiveDialogType(ClientType clientType);

	public TaskDefinitionMetaDataUsage getProcessDisplayUsage(ClientType clientType);

	public String getProcessDisplayType(ClientType clientType);

}
