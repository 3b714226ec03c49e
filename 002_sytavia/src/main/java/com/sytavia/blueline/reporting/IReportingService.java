package com.sytavia.blueline.reporting;

import com.sytavia.blueline.BlueLineException;
import com.sytavia.blueline.IDocumentHitList;

import java.net.URL;
import java.util.List;
import java.util.Map;

public interface IReportingService 
{
	IReportingQuery getReportingQuery(String id) throws BlueLineException;
	IReportingQuery[] getReportingQueries() throws BlueLineException;
	IReportingQuery getReportingQueryByName(String name) throws BlueLineException;
	
	/**
	 * Varargs, so several results can be deleted in one call.
	 */
	void deleteReportingQueryResults(IReportingQueryResult... results) throws BlueLineException;
	
	URL getReportChartURL(String queryID, String chartID) throws BlueLineException;
	/**
	 * This overload takes no query ID, while the other form also names the query the chart belongs
	 * to.
	 */
	URL getReportChartURL(String chartID) throws BlueLineException;
	
	URL getReportChartURLForExport(String queryID, String chartID, Map<String,String> parameters) throws BlueLineException;

	/**
	 * Executes the reporting query and returns the hit list.
	 * The execution type of the query needs to support synchronous execution
	 * @param queryID The ID of the reporting query
	 * @return Hit list with the result restrictions from the result definition defined for this query
	 * @throws BlueLineException
	 */
	IDocumentHitList executeReportingQuery(String queryID) throws BlueLineException;
	
	/**
	 * For asynchronous use, set the query ID on the returned parameter, call query, page with
	 * fetchNext, then close it.
	 */
	IReportingQueryParameter createReportingQueryParameter() throws BlueLineException;
	

	/**
	 * 
	 * @param isQueryAsynchronous Defines whether the query is executed asynchronously;
	 * true if asynchronous
	 * @param isQueryExecuable Defines whether the query is executable.
	 * true if executable
	 * @return A list of usable queries depending on the parameters. License and licencetype restrictions apply.
	 */
	List<IReportingQuery> findUsableReportingQueries(boolean isQueryAsynchronous, boolean isQueryExecuable);

	IReportingQueryResultStatistics getReportingResultStatistics(String reportID)
			throws BlueLineException;
}
