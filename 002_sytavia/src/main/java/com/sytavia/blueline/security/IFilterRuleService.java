package com.sytavia.blueline.security;

import com.sytavia.blueline.BlueLineException;

/**
 * Entry point for filter rule types and rules. Types can be looked up by ID or by name; rules can
 * be fetched by ID, by type or all at once. searchFilterRules expects a parameter built by
 * createFilterRuleQueryParameter.
 */
public interface IFilterRuleService
{
	public IFilterRuleType[] getFilterRuleTypes()
			throws BlueLineException;

	public IFilterRuleType getFilterRuleType(String filterRuleTypeID)
			throws BlueLineException;

	/**
	 * @param filterRuleTypeName the name of the filter rule type
	 * @return FilterRuleType
	 * @throws BlueLineException
	 */
	public IFilterRuleType getFilterRuleTypeByName(String filterRuleTypeName)
			throws BlueLineException;

	public IFilterRule getFilterRule(String filterRuleID)
			throws BlueLineException;

	/**
	 * Narrows to one type, while the overload with no arguments returns rules of every type.
	 */
	public IFilterRule[] getFilterRules(IFilterRuleType filterRuleType)
			throws BlueLineException;

	/**
	 * Return all FilterRules
	 * 
	 * @throws BlueLineException
	 */
	public IFilterRule[] getFilterRules()
			throws BlueLineException;

	/**
	 * Create a new FilterRule
	 * 
	 * @param filterRuleType the filterRuleType to set
	 * @param sortingNumber the sortingNumber to set
	 * @param cutPolicy the cutPolicy to set
	 * @throws BlueLineException
	 */
	public IFilterRule createFilterRule(IFilterRuleType filterRuleType,
			int sortingNumber,
			boolean cutPolicy)
			throws BlueLineException;

	/**
	 * Delete a given FilterRule
	 * 
	 * @param filterRule filterRule to delete
	 * @throws BlueLineException
	 */
	public void deleteFilterRule(IFilterRule filterRule)
			throws BlueLineException;

	/**
	 * Create QueryParameter for querying FilterRules
	 * 
	 * @param filterRuleType filterRuleType
	 * @return QueryParameter
	 * @throws BlueLineException
	 */
	public IFilterRuleQueryParameter createFilterRuleQueryParameter(IFilterRuleType filterRuleType)
			throws BlueLineException;

	/**
	 * Find FilterRule hit list based on the query parameter given
	 * 
	 * @param filterRuleQueryParameter
	 * @return the hit list found
	 * @throws BlueLineException
	 */
	public IFilterRuleHitList searchFilterRules(IFilterRuleQueryParameter filterRuleQueryParameter)
			throws BlueLineException;
}
