package com.sytavia.blueline.reporting;

import com.sytavia.blueline.BlueLineException;
import com.sytavia.blueline.IInformationObject;
import com.sytavia.blueline.IUser;

import java.util.Date;

/**
 * Result of one reporting query run. Only results whose reporting counter equals the query
 * definition's counter can be displayed. getPartitionNumber returns -1 when no partition applies
 * or none was retrieved, and getOwner may return null.
 */
public interface IReportingQueryResult extends IInformationObject 
{		
	/**
	 * Fetch the reporting query ID
	 * @return Reporting query ID
	 */
	String getReportingQueryID();
	
	/**
	 * Fetch the reporting counter of the query definition (Only results for the same counter value can be displayed)
	 * @return Reporting counter of the query definition
	 */
	int getReportingCounter();
	
	/**
	 * Fetch the name of the database on which this result was queried
	 * @return The database ID that was queried
	 */
	String getQueriedDatabaseID();
	/**
	 * Fetch the partition id of the queried partition
	 * @return The queried partition or -1 if not applicable or not retrieved
	 */
	int getPartitionNumber();
	
	/**
	 * Fetch timeframe
	 * @return Timeframe
	 */
	String getTimeframe();
	
	/**
	 * Fetch the execution duration in milliseconds
	 * @return Execution duration in milliseconds 
	 */
	long getExecutionDuration();
	
	/**
	 * Fetch the creation date
	 * @return Creation date
	 */
	Date getCreationDate();
	
	/**
	 * Fetch the modification date
	 * @return Modification date
	 */
	Date getModificationDate();
	
	/**
	 * Fetch the owner (may be null)
	 * @return The owner (may be null)
	 * @throws BlueLineException
	 */
	IUser getOwner() throws BlueLineException;
}
