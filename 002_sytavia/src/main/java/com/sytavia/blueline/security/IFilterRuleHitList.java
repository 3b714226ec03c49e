package com.sytavia.blueline.security;

import com.sytavia.blueline.BlueLineException;

import java.util.List;

/**
 * Check both truncation flags before treating getFilterRules as complete; if either is true, the
 * list is cut short.
 */
public interface IFilterRuleHitList
{
	/**
	 * Get filter rules found in query
	 * 
	 * @return the filter rules
	 * @throws BlueLineException
	 */
	public List<IFilterRule> getFilterRules()
			throws BlueLineException;

	/**
	 * States if the hit list was truncated to the maximum hit size passed with the query parameter
	 * 
	 * @return true: result was truncated, otherwise false
	 */
	public boolean isResultSetTruncated();

	/**
	 * States if server has truncated the result
	 * 
	 * @return true: result was truncated, otherwise false
	 */
	public boolean isResultSetTruncatedByServer();
}
