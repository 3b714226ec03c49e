/*
 * Declares a filter rule that belongs to an IFilterRuleType and has an ID, an owner, a sorting
 * number and a cut flag. It holds IFilterRuleEntry objects, each built from a descriptor, an
 * operator and a set of values. It also keeps three separate groups of org elements, for read,
 * search and write permission. Callers can look up an entry by ID or remove it again. Alongside
 * the mutators it offers commit and isDirty, and getModifiableCopy takes an ISession and returns
 * another IFilterRule.
 */
package com.sytavia.blueline.security;

import com.sytavia.blueline.BlueLineException;
import com.sytavia.blueline.IDescriptor;
import com.sytavia.blueline.IOrgaElement;
import com.sytavia.blueline.ISession;

import java.util.Date;
import java.util.Set;

public interface IFilterRule
{
	public String getID();

	public Date getModificationDate();

	public String getOwnerID();

	public IFilterRuleType getFilterRuleType()
			throws BlueLineException;

	public int getSortingNumber();

	public boolean isCutElement();

	public IFilterRuleEntry[] getFilterRuleEntries()
			throws BlueLineException;

	/**
	 * Returns the new entry, which is the object to pass later to removeRuleEntry. The values
	 * arrive as a Set, so one entry cannot hold the same string twice.
	 */
	public IFilterRuleEntry addRuleEntry(IDescriptor descriptor,
			IFilterOperator operator,
			Set<String> filterValues)
			throws BlueLineException;

	public void removeRuleEntry(IFilterRuleEntry filterRuleEntry)
			throws BlueLineException;

	public void commit()
			throws BlueLineException;

	public boolean isDirty();

	public void addReadPermittedOrgaElement(IOrgaElement orgaElement)
			throws BlueLineException;

	public void addSearchPermittedOrgaElement(IOrgaElement orgaElement)
			throws BlueLineException;

	public void addWritePermittedOrgaElement(IOrgaElement orgaElement)
			throws BlueLineException;

	public IOrgaElement[] getReadPermittedOrgaElements()
			throws BlueLineException;

	public IOrgaElement[] getSearchPermittedOrgaElements()
			throws BlueLineException;

	public IOrgaElement[] getWritePermittedOrgaElements()
			throws BlueLineException;

	public void removeReadPermittedOrgaElement(IOrgaElement orgaElement)
			throws BlueLineException;

	public void removeSearchPermittedOrgaElement(IOrgaElement orgaElement)
			throws BlueLineException;

	public void removeWritePermittedOrgaElement(IOrgaElement orgaElement)
			throws BlueLineException;

	public IFilterRule getModifiableCopy(ISession session)
			throws BlueLineException;

	public boolean isModifiable()
			throws BlueLineException;

	public void setSortingNumber(int sortingNumber)
			throws BlueLineException;

	public void setCutElement(boolean cutElement)
			throws BlueLineException;

	public IFilterRuleEntry getFilterRuleEntryByID(String filterRuleEntryID)
			throws BlueLineException;

	/**
	 * setExpiryDate and setComment declare no BlueLineException, unlike setSortingNumber and
	 * setCutElement.
	 */
	public void setExpiryDate(Date expiryDate);

	public Date getExpiryDate();

	public String getComment();

	public void setComment(String comment);

	/**
	 * These setters take whole sets, while the add and remove methods change one element at a
	 * time. Unlike those methods, these setters declare no checked exception.
	 */
	public void setReadPermittedOrgaElements(Set<IOrgaElement> orgaElements);

	public void setWritePermittedOrgaElements(Set<IOrgaElement> orgaElements);

	public void setSearchPermittedOrgaElements(Set<IOrgaElement> orgaElements);
}
