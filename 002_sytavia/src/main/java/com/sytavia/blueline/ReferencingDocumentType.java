/*
 * Ties the source and target referencing document types to fixed string names.
 */
package com.sytavia.blueline;

public enum ReferencingDocumentType {
	
	/**
	 * Source document type
	 */
	SOURCE_DOCUMENT("SourceDocument"),
	/**
	 * Target document type
	 */
	TARGET_DOCUMENT("TargetDocument");
	
	private String value = "";
	 
	/**
	 * Constructor with params
	 * 
	 * @param value
	 */
	private ReferencingDocumentType(String value)
	{
		this.value = value;
	}
 	 
	public String getValue()
	{
		return value;
	}
	
	/**
	 * The match is exact and case-sensitive, so "sourcedocument" finds nothing. A null or unknown
	 * name returns null.
	 */
	public static ReferencingDocumentType getValueOf(String name)
	{
		ReferencingDocumentType refType = null;
		
		for(ReferencingDocumentType type : ReferencingDocumentType.values())
		{
			if(type.value.equals(name))
			{
				refType = type;
			}
		}
		
		return refType;
	}
}
