/*
 * Declares one condition of a filter rule: a descriptor, an operator and a set of string values.
 * Only the operator and the values have setters.
 */
package com.sytavia.blueline.security;

import com.sytavia.blueline.BlueLineException;
import com.sytavia.blueline.IDescriptor;

import java.util.Date;
import java.util.Set;

public interface IFilterRuleEntry
{
	public String getID();

	public Date getModificationDate();

	public boolean isDirty();

	/**
	 * Resolving the descriptor object may throw BlueLineException, whereas getDescriptorID
	 * declares no exception.
	 */
	public IDescriptor getDescriptor()
			throws BlueLineException;

	public String getDescriptorID();

	public IFilterOperator getOperator();

	public Set<String> getValues();

	public void setValues(Set<String> filterValueList)
			throws BlueLineException;

	public void setOperator(IFilterOperator operator)
			throws BlueLineException;
	
	public String getInternalDescriptorID();
}
