package com.sytavia.blueline.audittrail;

import java.util.Date;

/*
 * Instances of this reference are created by the IAuditTrailFactory.
 */

public interface IAuditTargetReference {

	/**
	 * Identifier of the referenced object.
	 * @return The Id of the referenced object.
	 */
	String getReferenceId();

	/**
	 * Identifier of the Content Repository the object is located at.
	 * @return The id of the Content Repository the object is located at.
	 */
	String getContentRepositoryId();

	/**
	 * @return Meta type description of object.
	 */
	String getMetaTypeDescription();

	/**
	 * Get the point of time the object has been created.
	 */
	Date getInstanceDate();

	/**
	 * Returns a local instance of the resolvable object.
	 * If the target object reference refers to a folder, a {@link IFolder local instance} of that folder is returned; 
	 * if it refers to a document, a {@link IDocument local instance} of that document is returned;
	 * if it refers to a task, a {@link ITask local instance} of that task is returned, and so on, if the audit log entry has a valid reference to the target object. 
	 *
	 * @return the resolved implementation of the business object as <b><i>blueline</i></b> entity, or <code>null</code> if the business object could not be resolved.
	 */
	Object getResolvedObject();

}
