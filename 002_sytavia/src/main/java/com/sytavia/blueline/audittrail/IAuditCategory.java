package com.sytavia.blueline.audittrail;

import com.sytavia.blueline.BlueLineException;

import java.util.List;

/**
 * Object representing an audit category or class.
 *
 */
public interface IAuditCategory {

	/**
	 * Number of the audit category, held as an int alongside the string identifier from getId.
	 * Audit queries filter categories by sets of integer numbers, while IOperationType refers to
	 * its category by the string id.
	 */
	public int getCategoryNr();

	/**
	 * Identifier of audit category or class.
	 * @return Id of audit category or class.
	 */
	String getId();

	/**
	 * Description of audit category or class.
	 * @return Description of audit category or class.
	 */
	String getDescription();

	/**
	 * Gets the list of operationtypes of an audit category.
	 * @return Operation types of the audit category.
	 * @throws BlueLineException Blueline exception.
	 */
	List<IOperationType> getOperationTypes() throws BlueLineException;

	/**
	 * Gets the current activation mode for the audit category
	 * @return Current activation mode
	 */
	AuditTrailActivationMode getActivationMode();
	
	/**
	 * Gets the activation status for the audit category regardless of a
	 * certain database.
	 * @return The global activation status of the audit category.
	 * 
	 * @see AuditTrailActivationStatus
	 */
	AuditTrailActivationStatus getGlobalActivationStatus();

	/**
	 * Gets the activation status for a certain audit category that will be used by
	 * default.
	 * @return The activation status that will be used by default for the audit category.
	 * 
	 * @see AuditTrailActivationStatus
	 */
	AuditTrailActivationStatus getDefaultActivationStatus();

	/**
	 * Returns the appropriate description string for GUI use.
	 * 
	 * @return The appropriate description string for GUI use.
	 */
	String getDisplayString();

}
