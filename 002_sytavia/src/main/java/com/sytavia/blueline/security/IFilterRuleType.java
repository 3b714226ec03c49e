/*
 * Declares a named filter rule type that is also an ISecurityObject. It lists its descriptors,
 * internal descriptors, applying databases and filter rules, and a single rule can also be fetched
 * by ID.
 */
package com.sytavia.blueline.security;

import com.sytavia.blueline.BlueLineException;
import com.sytavia.blueline.IDatabase;
import com.sytavia.blueline.IDescriptor;

import java.util.Date;

public interface IFilterRuleType
		extends ISecurityObject
{
	public String getID();

	public String getName();

	public String getFullyQualifiedName()
			throws BlueLineException;

	public String getLabel();

	public String getOwnerID();

	public Date getModificationDate();

	public IDescriptor[] getDescriptors()
			throws BlueLineException;

	public IDatabase[] getApplyingDatabases()
			throws BlueLineException;

	public IFilterRule[] getFilterRules()
			throws BlueLineException;

	public IFilterRule getFilterRuleByID(String filterRuleID)
			throws BlueLineException;

	/**
	 * These three lookups are keyed by a descriptor and return a string matrix ID and two int
	 * column numbers. Unlike getDescriptors, they declare no exception.
	 */
	public String getAssignedStringMatrixID(IDescriptor descriptor);

	public int getAssignedStringMatrixDisplayColumn(IDescriptor descriptor);

	public int getAssignedStringMatrixIndexColumn(IDescriptor descriptor);

	public IDescriptor[] getInternalDescriptors() throws BlueLineException;
}
