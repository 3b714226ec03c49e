package com.sytavia.blueline.security;

import com.sytavia.blueline.BlueLineException;
import com.sytavia.blueline.IOrgaElement;

import java.util.List;
import java.util.Set;

/**
 * The values and their operator are set together through setValues and read back through getValues
 * and getFilterOperatorForValues. This pair is separate from the Set given to setFilterOperators.
 * Values here are a List, so order and duplicates are kept, unlike the Set taken by
 * IFilterRule.addRuleEntry. The getters declare no exception, while every setter declares
 * BlueLineException. No range for offset or maxHits is enforced by this interface.
 */
public interface IFilterRuleQueryParameter
{
	/**
	 * @return FilterRuleType to be searched for.
	 */
	public IFilterRuleType getFilterRuleType();

	/**
	 * @param filterRuleType the filterRuleType to set
	 */
	public void setFilterRuleType(IFilterRuleType filterRuleType);

	/**
	 * get the read permission set
	 * 
	 * @return set of OrgaElements
	 */
	public Set<IOrgaElement> getReadPermittedOrgaElements();

	/**
	 * set the read permission set
	 * 
	 * @param readPermittedOrgaElements the readPermittedOrgaElements to set
	 * @throws BlueLineException
	 */
	public void setReadPermittedOrgaElements(Set<IOrgaElement> readPermittedOrgaElements)
			throws BlueLineException;

	/**
	 * get the search permission set
	 * 
	 * @return set of OrgaElements
	 */
	public Set<IOrgaElement> getSearchPermittedOrgaElements();

	/**
	 * Set search permission
	 * 
	 * @param searchPermittedOrgaElements the searchPermittedOrgaElements to set
	 * @throws BlueLineException
	 */
	public void setSearchPermittedOrgaElements(Set<IOrgaElement> searchPermittedOrgaElements)
			throws BlueLineException;

	/**
	 * Get the write permission set
	 * 
	 * @return set of OrgaElements
	 */
	public Set<IOrgaElement> getWritePermittedOrgaElements();

	/**
	 * Set write permission
	 * 
	 * @param writePermittedOrgaElements the writePermittedOrgaElements to set
	 * @throws BlueLineException
	 */
	public void setWritePermittedOrgaElements(Set<IOrgaElement> writePermittedOrgaElements)
			throws BlueLineException;

	/**
	 * Get descriptor IDs to search for
	 * 
	 * @return the descriptorIDs
	 */
	public Set<String> getDescriptorIDs();

	/**
	 * Set descriptorIDs
	 * 
	 * @param descriptorIDs the descriptorIDs to set
	 * @throws BlueLineException
	 */
	public void setDescriptorIDs(Set<String> descriptorIDs)
			throws BlueLineException;

	/**
	 * Get Set of filter operators to search for
	 * 
	 * @return the filter operators
	 */
	public Set<IFilterOperator> getFilterOperators();

	/**
	 * Set filter operators
	 * 
	 * @param filterOperators filter operators to set
	 * @throws BlueLineException
	 */
	public void setFilterOperators(Set<IFilterOperator> filterOperators)
			throws BlueLineException;

	/**
	 * Set filter operator and values at once
	 * 
	 * @param filterOperator filter operator to set
	 * @param values values to set
	 * @throws BlueLineException
	 */
	public void setValues(IFilterOperator filterOperator,
			List<String> values)
			throws BlueLineException;

	/**
	 * get filter values
	 * 
	 * @return filter values
	 */
	public List<String> getValues();

	/**
	 * Get filter operator
	 * 
	 * @return filter operator to use with filter values
	 */
	public IFilterOperator getFilterOperatorForValues();

	/**
	 * Get offset
	 * 
	 * @return offset
	 */
	public int getOffset();

	/**
	 * Set offset
	 * 
	 * @param offset offset to set
	 * @throws BlueLineException
	 */
	public void setOffset(int offset)
			throws BlueLineException;

	/**
	 * Get MaxHits
	 * 
	 * @return MaxHits
	 */
	public int getMaxHits();

	/**
	 * Set MaxHits
	 * 
	 * @param maxHits Max hits to set
	 * @throws BlueLineException
	 */
	public void setMaxHits(int maxHits)
			throws BlueLineException;
}
