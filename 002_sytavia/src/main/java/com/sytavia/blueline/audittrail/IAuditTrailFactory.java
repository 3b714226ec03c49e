package com.sytavia.blueline.audittrail;

import com.sytavia.blueline.BlueLineException;
import com.sytavia.blueline.IDocument;
import com.sytavia.blueline.bpm.IProcessInstance;
import com.sytavia.blueline.bpm.ITask;
import com.sytavia.foldermanager.IFolder;

import java.util.Date;
import java.util.List;

/**
 * Factory for audit queries, audit records, audit target references and audit trail attributes.
 * 
 *
 * @see    IAuditRecord
 */
public interface IAuditTrailFactory {

    /**
     * Creates an audit query. This object can select audit messages from several Content Repositories if desired.
     *
     * @return Class that can select audit messages from several Content Repositories.
     * @throws BlueLineException if the query can not be created.
     */
	IAuditQuery createAuditQuery()
			throws BlueLineException;

	/**
	 * Creates an audit record.
	 * 
	 *
	 * @param contentRepositoryId Identifier of the Content Repository
	 * @param operationTypeNr Operation type number
	 * @return Class which represents an audit trail record.
	 * @throws BlueLineException If the audit record can not be created.
	 */
	IAuditRecord createAuditRecord(String contentRepositoryId, int operationTypeNr)
			throws BlueLineException;

	/**
	 * Creates a target reference for the given document.
	 * 
	 *
	 * @param target Document object
	 * @return Audit Trail Reference object.
	 * @throws BlueLineException If the reference can not be created.
	 * @see    IAuditTargetReference
	 */
	IAuditTargetReference createReferenceForDocument(IDocument target)
			throws BlueLineException;

	/**
	 * Creates a target reference for the given document version.
	 * 
	 *
	 * @param target Document object
	 * @return Audit Trail Reference object.
	 * @throws BlueLineException If the reference can not be created.
	 * @see    IAuditTargetReference
	 */
	IAuditTargetReference createReferenceForDocumentVersion(IDocument target)
			throws BlueLineException;

	/**
	 * Creates a reference to an audit trail target object.
	 * 
	 * 
	 * @param contentRepositoryId Identifier of the Content Repository the object is located at
	 * @param referenceId         Identifier of the referenced object
	 * @param instanceDate        Point of time the object has been created
	 * @param metaTypeDescription Meta type description of object
	 * @return Container for target audit trail.
	 * @throws BlueLineException If the reference can not be created.
	 * @see    IAuditTargetReference
	 */
	IAuditTargetReference createTargetReference(String contentRepositoryId, String referenceId, Date instanceDate,
	                                                   String metaTypeDescription)
			throws BlueLineException;

	/**
	 * This function creates an audit record with the given target references already set.
	 * 
	 * See also {@link IAuditRecord#getTargetReferences()}.
	 * 
	 *
	 * @param contentRepositoryId Identifier of the Content Repository
	 * @param operationTypeNr     Operation type number
	 * @param targets             Target object references
	 * @return Class which represents an audit trail record.
	 * @throws BlueLineException If the audit record can not be created.
	 * @see    IAuditRecord
	 * @see    IAuditTargetReference
	 */
	IAuditRecord createAuditRecord(String contentRepositoryId, int operationTypeNr, IAuditTargetReference[] targets)
			throws BlueLineException;

	/**
	 * Creates a target reference for the given task.
	 * 
	 *
	 * @param task Task object
	 * @return Audit Trail Reference object.
	 * @throws BlueLineException If the reference can not be created.
	 * @see    IAuditTargetReference
	 */
	IAuditTargetReference createReferenceForTask(ITask task)
			throws BlueLineException;

	/**
	 * Creates a target reference for the given process instance.
	 * 
	 *
	 * @param processInstance Process instance object
	 * @return Audit Trail Reference object.
	 * @throws BlueLineException If the reference can not be created.
	 * @see    IAuditTargetReference
	 */
	IAuditTargetReference createReferenceForProcessInstance(IProcessInstance processInstance)
			throws BlueLineException;

	/**
	 * Creates a target reference for the given folder.
	 * 
	 *
	 * @param folder Folder object
	 * @return Audit Trail Reference object.
	 * @throws BlueLineException If the reference can not be created.
	 * @see    IAuditTargetReference
	 */
	IAuditTargetReference createReferenceForFolder(IFolder folder)
			throws BlueLineException;
	
	/**
	 * Creates a AuditTrailAttribute with key and values.
	 * 
	 * @param key Key of the attribute
	 * @param values Values of the attribute
	 * @return The created attribute
	 * @throws BlueLineException If the attribute can not be created.
	 */
	public IAuditTrailAttribute createAuditTrailAttribute(String key, List<Object> values)
		throws BlueLineException;
}
