package com.sytavia.blueline.reporting;

import com.sytavia.blueline.BlueLineException;
import com.sytavia.blueline.IDocumentHitList;
import com.sytavia.blueline.IQueryParameter;

/**
 * Call setReportingQueryID before query, then page with fetchNext. The hit limit caps the total
 * result and drives isResultSetTruncated, while max hits only sets the block size. For example, a
 * hit limit of 1000 with max hits 100 gives up to ten blocks. getTotalHitCount is filled only
 * after the query ran.
 */
public interface IReportingQueryParameter extends AutoCloseable {
	
	/**
	 * Sets timelimit for the database query performed by this query parameter
	 * @param value
	 */
	public void setTimeLimit(int value);
	
	/**
	 * Sets hit limit
	 * @param value
	 */
	public void setHitLimit(int value);

	/**
	 * Gets timelimit for the database query performed by this query parameter
	 * @return Time limit
	 */
	public int getTimeLimit();
	/**
	 * Gets hit limit
	 * @return Hit limit
	 */
	public int getHitLimit();
	
	/**
	 * Returns the reporting query id
	 * @return Query ID
	 */
	public String getReportingQueryID();
	
	/**
	 * Defines the reporting query
	 * @param value Reporting query ID
	 */
	public void setReportingQueryID(String value);
	
	/**
	 * Fetch the where clause of this query parameter
	 * @return WHERE clause
	 */
	public String getWhereClause();
	
	/**
	 * Sets the where clause of this query parameter
	 * @param value WHERE clause
	 * @throws BlueLineException
	 */
	public void setWhereClause(String value) throws BlueLineException;
	
	/**
	 * Used to assign user entered conditions
	 * @param queryParameter
	 * @throws BlueLineException
	 */
	public void initFromQueryParameter(IQueryParameter queryParameter) throws BlueLineException;
	
	/**
	 * Statement begins an asynchronously query
	 * The query ID is expected to be set by setReportingQueryID(String) before
	 * @throws BlueLineException 
	 */
	public IDocumentHitList query() throws BlueLineException;
	
	/**
	 * This method will return a block of hits with the size of MaxHits. If required new
	 * hits will be fetched from the database. This method should be used to
	 * get a cursor-like mechanism.
	 * @return The next block of hits.
	 * @throws BlueLineException
	 */
	public IDocumentHitList fetchNext() throws BlueLineException;
	/**
	 * Fetch the maximum number of hits returned by each fetch operation.
	 * @return The number of maximum hits.
	 */
	public int getMaxHits();
	
	/**
	 * Defines the block size of hits to be fetched in one block.
	 * @param hits
	 */
	public void setMaxHits(int hits);
	
	/**
	 * Returns true if more results than specified by hit limit exist
	 * @return true if more results than specified by hit limit exist
	 */
	public boolean isResultSetTruncated();
	
	/**
	 * Fetch the total hit count of the query (is filled, if the query was executes)
	 * @return Total hit count
	 */
	public long getTotalHitCount();
	
	/**
	 * Narrowed from Exception to BlueLineException, so try-with-resources around this type needs
	 * to handle only BlueLineException.
	 */
	@Override
	void close() throws BlueLineException;
}
