package com.sytavia.blueline.audittrail;

import com.sytavia.blueline.AuditRecordDetails;
import com.sytavia.blueline.BlueLineException;
import com.sytavia.blueline.IValueDescriptor;

import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * Interface for an audit record. This is a record to log events.
 * 
 * AuditRecords are created with {@link IAuditTrailFactory#createAuditRecord(String, int)}
 * or {@link IAuditTrailFactory#createAuditRecord(String, int, IAuditTargetReference[])}
 * and persisted in the Content Repositories with {@link IAuditTrailService#log(IAuditRecord)}.
 * 
 *
 */
public interface IAuditRecord {

	/**
	 * Descriptor mode as a plain int: 0 is DESCRIPTOR_MODE_BPMONLY and 1 is DESCRIPTOR_MODE_ALL.
	 * Interface fields are implicitly public, static and final, so both are compile-time constants
	 * inlined into calling code. Changing a value therefore only takes effect in callers that are
	 * recompiled. These ints are separate from DescriptorValueRecordingMode, which
	 * getDescriptorValueRecordingMode returns to distinguish old-and-new from new-only recording.
	 */
	public static final int DESCRIPTOR_MODE_BPMONLY = 0;

	/**
	 * Code that stores the mode as an int relies on 0 and 1 naming different modes, so keep the
	 * two values distinct.
	 */
	public static final int DESCRIPTOR_MODE_ALL = 1;

    /**
     * Returns the Content Repository id the message was logged for.
     *
     * @return Content Repository id the message was logged for.
     */
	String getContentRepositoryId();

	/** Returns the ID of the User whose activity is associated with the created log entry. */
	String getUserId();

	/** Returns the ID of the Role whose activity is associated with the created log entry. */
	String getRoleId();

	/** Returns the generated Id of the AuditRecord after successful persistence to the Content Repositories. */
	String getId();

	/** Returns a description of the activity that is stored in the log entry. */
	String getDescription();

	/** Returns the point of time when the creation of this log entry was initiated. */
	Date getTimestamp();

	/** Returns the type of operation that has occurred whose details are contained in this log entry. */
	int getOperationTypeNr();

	/**
	 * This function returns a copy of all set references to objects. May return null.
	 */
	IAuditTargetReference[] getTargetReferences() throws BlueLineException;

	/**
	 * This function returns all old descriptors. May return null.
	 */
	IValueDescriptor[] getOldDescriptors() throws BlueLineException;

	/**
	 * This function returns all internally stored old descriptors. May return null.
	 */
	IValueDescriptor[] getOldInternalDescriptors(int internalReferenceNr) throws BlueLineException;

	/**
	 * This function returns all internally stored new descriptors. May return null.
	 */
	IValueDescriptor[] getNewInternalDescriptors(int internalReferenceNr) throws BlueLineException;

	/**
	 * This function returns all new descriptors. May return null.
	 */
	IValueDescriptor[] getNewDescriptors() throws BlueLineException;

	/**
	 * This function returns all old attribute descriptors. May return null.
	 */
	IValueDescriptor[] getOldAttributeDescriptors();

	/**
	 * This function returns all new attribute descriptors. May return null.
	 */
	IValueDescriptor[] getNewAttributeDescriptors();

	/**
	 * Returns the String property corresponding to the defined {@link AuditTrailStringProperty}. See {@link AuditTrailStringProperty} for further details.
	 * @param property Field to get the content from
	 * @return String content of the requested field
	 */
	String getStringProperty(AuditTrailStringProperty property);

	/**
	 * Sets the String property corresponding to the defined {@link AuditTrailStringProperty}. See {@link AuditTrailStringProperty} for further details.
	 * @param property Field to set the content to
	 * @param value Content of the field
	 * @throws BlueLineException In case of a not supported parameter a BlueLineException is thrown.
	 */
	void setStringProperty(AuditTrailStringProperty property, String value) throws BlueLineException;

	// Object 1 (master data)
	/**
	 * Gets the masterdata object's numeric ID.
	 * @return Masterdata object's numeric id.
	 */    
	public long getObject1NumericID();
	
	/**
	 * Gets the masterdata object's identifier.
	 * @return Masterdata object's identifier or null
	 */
	public String getObject1ID();
	
	/**
	 * Returns the metatype of the masterdata object associated with the audit record.
	 * @return Metatype of the masterdata object associated with the audit record.
	 */
	public String getObject1Metatype();
	
	/**
	 * Sets a masterdata object for the audit record.
	 * @param metaType The metatype of the object associated with the audit record.
	 * @param numericID The numeric ID of the object associated with the audit record.
	 * @throws BlueLineException If the object can not be set.
	 */
	void setObject1(String metaType, long numericID) throws BlueLineException;
	
	/**
	 * This function sets all custom attributes to the audit message.
	 * 
	 * @param creatorID ID of the creator of the custom attributes.
	 * @param creatorName Name of the creator of the custom attributes.
	 * @param allNewValues For each key-value-pair a new IAuditTrailAttribute.
	 */
	void setCustomAttributes(String creatorID, String creatorName, List<IAuditTrailAttribute> allNewValues) throws BlueLineException;
	
	/**
	 * This function returns all set custom attributes.
	 * 
	 * @return List of the custom attributes.
	 * @throws BlueLineException BlueLineException
	 */
	List<IAuditTrailAttribute> getCustomAttributes() throws BlueLineException;
	
	/**
	 * This function returns the wanted custom attribute of this audit record, or null if not found.
	 * 
	 * @return IAuditTrailAttribute
	 * @throws BlueLineException BlueLineException
	 */
	IAuditTrailAttribute getCustomAttribute(String key) throws BlueLineException;
	
	/**
	 * This function returns the name of the creator of this audit record
	 * 
	 * @return String with the creator's name 
	 * @throws BlueLineException BlueLineException
	 */
	public String getCustomAttributeCreatorName()
		throws BlueLineException;
	
	/**
	 * This function returns the ID of the creator of this audit record
	 * 
	 * @return String with the creator's ID 
	 * @throws BlueLineException BlueLineException
	 */
	public String getCustomAttributeCreatorID()
		throws BlueLineException;
	
	/**
	 * @return Return the detailstype of this audit record
	 * @throws BlueLineException BlueLineException
	 */
	public AuditRecordDetails getDetailsType()
		throws BlueLineException;
	
	/**
	 * Returns all key-value-pairs of this audit record.
	 * 
	 * @return The key-value-pairs of this audit record
	 * @throws BlueLineException BlueLineException
	 */
	public Map<String, String> getKeyValues()
		throws BlueLineException;
	
	/**
	 * Returns the value from the stored KeyValueString of this audit record corresponding to the key.
	 * Returns null in case of no corresponding key.
	 * 
	 * @param key Key to get the value from.
	 * @return Value from the stored KeyValueString corresponding to the key.
	 * @throws BlueLineException BlueLineException
	 */
	public String getKeyValue(String key)
		throws BlueLineException;

	/**
	 * Returns the user ID of the deputy, who caused this audit record.
	 * 
	 * @return {@link String} containing the deputy's ID who caused this audit record.
	 */
	public String getDeputyID();
	
	/**
	 * Returns the user loginName of the deputy, who caused this audit record.
	 * 
	 * @return {@link String} containing the deputy's loginName who caused this audit record.
	 */
	public String getDeputyLoginName();

	/**
	 * Get the type of how changed descriptor values are recorded in this audit record.
	 * The recording type depends on the audit category type this <code>IAuditRecord</code> belongs to.
	 * 
	 * @return DescriptorValueRecordingMode
	 * @throws BlueLineException BlueLineException
	 * 
	 * @see DescriptorValueRecordingMode
	 */
	DescriptorValueRecordingMode getDescriptorValueRecordingMode() throws BlueLineException;

	/**
	 * Get the short summary of this audit record, if any is available. 
	 * @return the summary of this audit record.
	 */
	String getSummary();

	/**
	 * Returns a local instance of the first target object resolved (if possible) as its <b><i>blueline</i></b> implementation.
	 * If the first target object reference refers to a folder, a {@link IFolder local instance} of that folder is returned; 
	 * if the first target object is a document, a {@link IDocument local instance} of that document is returned;
	 * if it is a task, a {@link ITask local instance} of that task is returned, and so on, if the audit log entry has a valid reference to the target object. 
	 *
	 * @return the resolved implementation of the business object as <b><i>blueline</i></b> entity, or <code>null</code> if the business object could not be resolved.
	 */
	Object getResolvedObject1();

}
