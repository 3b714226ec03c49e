package com.sytavia.blueline.audittrail;

import com.sytavia.blueline.BlueLineException;

import java.util.Date;
import java.util.List;
import java.util.Set;

/**
 * Search criteria for IAuditTrailService#searchAuditRecords. Create it with
 * IAuditTrailFactory#createAuditQuery; one query can select records from several Content
 * Repositories.
 */
public interface IAuditQuery {

	/**
	 * A start and an end number bound a range of operation type numbers, as opposed to the
	 * explicit set below.
	 */
	int getOperationTypeStartNr();
	void setOperationTypeStartNr(int number);
	int getOperationTypeEndNr();
	void setOperationTypeEndNr(int number);
	
	Set<Integer> getOperationTypeNumbers();
	
	/**
	 * Changes the queried operation type numbers to the given values.
	 * @param operationTypeNumbers A set in which each element corresponds to a queried operation type number.
	 */
	void setOperationTypeNumbers(Set<Integer> operationTypeNumbers);
	
	/**
	 * Integer category numbers, not the string ids from IAuditCategory#getId.
	 */
	Set<Integer> getAuditCategoryNumbers();
	void setAuditCategoryNumbers(Set<Integer> number);
	
	String getDescription();
	void setDescription(String description);

	/**
	 * Each of the three target slots takes its own list of references, created through
	 * IAuditTrailFactory. The setters can throw BlueLineException.
	 */
	List<IAuditTargetReference> getTarget1References() throws BlueLineException;
	void setTarget1References(List<IAuditTargetReference> references) throws BlueLineException;
	
	List<IAuditTargetReference> getTarget2References() throws BlueLineException;
	void setTarget2References(List<IAuditTargetReference> references) throws BlueLineException;
	
	List<IAuditTargetReference> getTarget3References() throws BlueLineException;
	void setTarget3References(List<IAuditTargetReference> references) throws BlueLineException;
	
	/**
	 * The start and end dates bound the timestamp range of the queried records.
	 */
	Date getStartDate();
	void setStartDate(Date startDate);

	Date getEndDate();
	void setEndDate(Date endDate);
	
	/**
	 * Strings defining the SQL order clause, e.g. Timestamp DESC.
	 * @param orderByStatements The order by statements of the query.
	 * @throws BlueLineException If the statements can not be applied.
	 */
	void setOrderByStatements(String[] orderByStatements) throws BlueLineException;
	/**
	 * Returns order clause strings such as "TIMESTAMP DESC". AuditTrailQueryOrderByColumn holds
	 * the column names.
	 */
	String[] getOrderByStatements();
	
	/** @see IAuditRecord#getStringProperty(AuditTrailStringProperty) */
	String getStringProperty(AuditTrailStringProperty property);
	
	/** @see IAuditRecord#setStringProperty(AuditTrailStringProperty, String) */
	void setStringProperty(AuditTrailStringProperty property, String value) throws BlueLineException;
	
	// Object 1 (master data)
	/**
	 * Gets the masterdata object's numeric ID.
	 * @return Masterdata object's numeric id.
	 */    
	public long getObject1NumericID();
	
	/**
	 * Returns the metatype of the masterdata object considered by the query.
	 * @return Metatype of the masterdata object considered by the query.
	 */
	public String getObject1Metatype();
	
	/**
	 * Sets a masterdata object for the query restrictions.
	 * @param metaType The metatype of the masterdata object.
	 * @param numericID The numeric ID of the masterdata object.
	 */
	void setObject1(String metaType, long numericID);
	
	/** Gets the Role IDs considered by the query. */
	List<String> getRoleIDs();

	/** Sets the Role IDs considered by the query. */
	void setRoleIDs(List<String> roleIDs) throws BlueLineException;

	/** Gets the User IDs considered by the query. */
	List<String> getUserIDs();
	
	/** Sets the User IDs considered by the query. */
	void setUserIDs(List<String> userIDs) throws BlueLineException;
	
	/** Gets the Deputy IDs considered by the query. */
	List<String> getDeputyIDs();
	
	/** Sets the Deputy IDs considered by the query. */
	void setDeputyIDs(List<String> deputyIDs) throws BlueLineException;
	
	/** Gets the UserLoginNames considered by the query. */
	List<String> getUserLoginNames();

	/** Sets the UserLoginNames considered by the query. */
	void setUserLoginName(List<String> userLoginName) throws BlueLineException;

	/** Gets the DeputyLoginNames considered by the query. */
	List<String> getDeputyLoginNames();

	/** Sets the DeputyLoginNames considered by the query. */
	void setDeputyLoginName(List<String> deputyLoginName) throws BlueLineException;
	
	/**
	 * Gets the maximum number of hits a query is allowed to return.
	 * @return the maximum hitcount value
	 */
	public int getMaxHits();
	
	/**
	 * Sets the maximum number of hits a query is allowed to return.
	 * @param maxHits the maximum number of hits to be applied
	 * @throws BlueLineException when the number can not be applied
	 */
	public void setMaxHits(int maxHits) throws BlueLineException;
	
}
