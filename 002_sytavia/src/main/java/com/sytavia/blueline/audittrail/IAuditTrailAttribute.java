package com.sytavia.blueline.audittrail;

import java.util.List;

/**
 * This interface is used to define custom attributes to associate with the audit record.
 * 
 *
 */
public interface IAuditTrailAttribute {

	/**
	 * One key with a list of values, created through IAuditTrailFactory#createAuditTrailAttribute.
	 */
	String getKey();
	List<Object> getValues();

}
