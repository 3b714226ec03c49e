/*
 * Associates the two referencing query kinds, SQL statement and document id, with fixed string
 * names.
 */
package com.sytavia.blueline;

public enum ReferencingQueryType {
	
	/**
	 * ReferencingSQLStatement
	 */
	REFERENCING_SQL_STATEMENT("ReferencingSQLStatement"),
	
	/**
	 * ReferencingDocumentID
	 */
	REFERENCING_DOCUMENT_ID("ReferencingDocumentID");
	
	private String value = "";
	 
	/**
	 * Constructor with params
	 * 
	 * @param value
	 */
	private ReferencingQueryType(String value)
	{
		this.value = value;
	}
 	 
	public String getValue()
	{
		return value;
	}
	
	/**
	 * Compares the stored names exactly and case-sensitively. It returns null when the name is
	 * null or matches no constant.
	 */
	public static ReferencingQueryType getValueOf(String name)
	{
		ReferencingQueryType refType = null;
		
		for(ReferencingQueryType type : ReferencingQueryType.values())
		{
			if(type.value.equals(name))
			{
				refType = type;
			}
		}
		
		return refType;
	}
}
