/*
 * Security object for one quick search shortcut. It has a descriptor as both an ID and a resolved
 * IDescriptor, an operator string, the shortcut string and a session tooltip. It also has the same
 * scope and limit members as IQuickSearchDefinition. isUseDefaultClassIDs and isUseDefaultLimits
 * sit beside the class ID and limit getters.
 */
package com.sytavia.blueline.metaDataComponents;

import com.sytavia.blueline.IDescriptor;
import com.sytavia.blueline.ISession;
import com.sytavia.blueline.MetaDataException;
import com.sytavia.blueline.security.ISecurityObject;

import java.util.Date;

public interface IQuickSearchShortcutDefinition extends ISecurityObject
{
	public String getName();
	
	public String getID();
	
	public String getFullyQualifiedName();

	public String getDescriptorID();
	
	public IDescriptor getDescriptor() throws MetaDataException;
	
	public String getOperator();
	
	public boolean isPartialMatching();
	
	public String getShortcut();
	
	public String getToolTipText(ISession session);
	
	public String[] getDatabaseIDs();
	
	public int getHitLimit();
	
	public int getTimeLimit();
	
	public Date getQueryFrom();
	
	public Date getQueryTo();
	
	public int getSearchRange();
	
	public int getSearchUnit();
	
	public IResultDlg getResultDlg() throws MetaDataException;

	public boolean isStartRangeOpen();
	
	public boolean isEndRangeOpen();

	public String[] getClassIDs();
	
	public boolean isUseDefaultClassIDs();

	public boolean isShowProposals();

	public int getProposalFilter();
	
	public int getMinimumProposalFilterLength();

	public int getHitLimitThreshold();

	public int getMaxHits();
	
	public boolean isUseDefaultLimits();
	
	public int getUserMaxHits();
	
	public int getMinimumInputLength();
	
	public String getDisplayString(ISession session);
	
	
	public String getClusterExpression();
	
	public String getExternalDatabaseView();
	
	public String getFacetSearchDefinitionID();
	
	/**
	 * Range type codes run from 0 to 3, and 0 selects the default. The order differs from the
	 * SEARCHUNIT codes in IQueryDlg: day is 3 here but 0 there, and year is 1 here but 2 there.
	 */
	public static final int RANGE_TYPE_USE_DEFAULT = 0;
	
	public static final int RANGE_TYPE_YEAR = 1;
	
	public static final int RANGE_TYPE_MONTH = 2;
	
	public static final int RANGE_TYPE_DAY = 3;	
}
