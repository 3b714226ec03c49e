/*
 * Kinds of context definition, each paired with a string name; fromValue resolves such a name back
 * to its constant.
 */
package com.sytavia.blueline.metaDataComponents;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public enum ContextDefinitionType
{
	PRIMARY_PARENT("PrimaryParent"),
	SIMILAR_DOCUMENTS("SimilarDocuments"),
	VERSION_CREATORS("VersionCreators"),
	REFERENCED_BY("ReferencedBy"),
	REFERENCED_BY_ITA_FOLDERS("ReferencedByItaFolders"),
	REFERENCED_BY_PROCESS_INSTANCES("ReferencedByProcessInstances"),
	REFERENCED_BY_ITA_DOCUMENTS("ReferencedByItaDocuments"),
	PENDING_TASKS("PendingTasks");
	
	private static final Log logger = LogFactory.getLog(ContextDefinitionType.class);
	
	/**
	 * Text form compared by fromValue, separate from the constant identifier returned by the
	 * built-in name().
	 */
	private final String name;
	
	private ContextDefinitionType(String nameValue)
	{
		this.name = nameValue;
	}
	
	/**
	 * Exact match with case counting, in declaration order, stopping at the first hit;
	 * "ReferencedBy" gives REFERENCED_BY, while "referencedby" or null give null.
	 */
	public static ContextDefinitionType fromValue(String stringValue)
	{
		ContextDefinitionType type = null;
		ContextDefinitionType[] allTypes = ContextDefinitionType.values();
        for (int i = 0; type == null && i < allTypes.length; i++)
		{
            ContextDefinitionType currType = allTypes[i];
            if (currType.getName().equals(stringValue))
			{
                type = currType;
			}
		}
		
		return type;
	}
	
	public String getName()
	{
		return name;
	}
}
