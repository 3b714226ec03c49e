package com.sytavia.blueline.audittrail;

import com.sytavia.blueline.BlueLineException;
import com.sytavia.blueline.IContentRepository;

import java.util.List;

/** 
 * 
 * Service to log audit records and to search for them.
 * The result of a search is returned as a list of {@link IAuditRecord IAuditRecords}.
 * 
 */
public interface IAuditTrailService {

	/**
	 * This function logs a provided audit record into the Content Repositories and allocates an ID for
	 * the audit record.
	 * @param record Audit Trail record that will be logged into the Content Repositories.
	 * @throws BlueLineException If there is a problem logging the message.
	 */
	void log(IAuditRecord record)
			throws BlueLineException;

	/**
	 * This Function searches audit records.
	 * @param query          Audit Trail query object that is used for the search.
	 * @param database       Content Repositories to search in.
	 *
	 * @return A list containing all AuditRecords that match the query within the respective
	 * Content Repositories.
	 * @throws BlueLineException If the search fails.
	 */
	List<IAuditRecord> searchAuditRecords(IAuditQuery query, List<IContentRepository> database,
											   boolean doOverrideWithCraftedQuery)
			throws BlueLineException;

	/**
	 * This function searches an audit category by its identifier.
	 *
	 * @param categoryIdentifier String identifier of the search audit category.
	 *
	 * @return Audit category or null if not present in the used Content Repository.
	 * @throws BlueLineException If there's a problem finding the AuditCategory.
	 */
	IAuditCategory findAuditCategory(String categoryIdentifier)
			throws BlueLineException;

	/**
	 * This function searches all audit categories.
	 *
	 * @return Audit categories.
	 * @throws BlueLineException If there's a problem finding the AuditCategory.
	 */
	List<IAuditCategory> findAllAuditCategories()
			throws BlueLineException;

	/**
	 * This Function returns a factory to create new audit queries and audit records.
	 * @return A factory which creates AuditQuery objects
	 * @throws BlueLineException If the audit trail service is not available.
	 */
	IAuditTrailFactory getFactory()
			throws BlueLineException;

	/**
	 * Returns the operation type given by its number.
	 * @param nr Is the number representing the operation type.
	 * @return null is returned if no operation type is found.
	 * @throws BlueLineException If there's a problem finding the operation type.
	 */
	IOperationType findOperationTypeByNr(int nr)
			throws BlueLineException;

	/**
	 * Resolves the target objects referenced by the given audit records.
	 */
	void resolveTargetObjects(List<IAuditRecord> auditRecords);

}
