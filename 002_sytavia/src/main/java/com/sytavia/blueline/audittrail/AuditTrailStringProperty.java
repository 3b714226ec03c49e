package com.sytavia.blueline.audittrail;

/**
 * 
 * Enum describing the string properties of an audit trail record
 *
 */
public enum AuditTrailStringProperty {
	
	/**
	 * Property matches the String1 field of an AuditRecord.
	 */
	STRING1,
	
	/**
	 * Property matches the String2 field of an AuditRecord.
	 */
	STRING2,
	
	/**
	 * Property matches the String3 field of an AuditRecord.
	 */
	STRING3,
	
	/**
	 * Property matches the MasterdataObjectName field of an AuditRecord.<br>
	 * This field is used to analyse objects from masterdata.
	 */
	OBJECT_NAME,
	
	/**
	 * Property matches the AdditionalValues field of an AuditRecord.
	 */
	ADDITIONAL_VALUES
	
}
