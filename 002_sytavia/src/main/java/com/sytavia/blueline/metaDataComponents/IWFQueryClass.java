/*
 * Groups workflow item query dialogs under one query class. Callers can list the dialogs, list
 * their types, or fetch one dialog by query ID, and each of these lookups may throw
 * MetaDataException. As a security object, the class also carries an ID, names and display
 * strings.
 */
package com.sytavia.blueline.metaDataComponents;

import com.sytavia.blueline.ISession;
import com.sytavia.blueline.MetaDataException;
import com.sytavia.blueline.security.ISecurityObject;

public interface IWFQueryClass extends ISecurityObject
{
	public String getID();

	public String getName();

	public String getFullyQualifiedName();
	
	public IWFWorkflowItemQueryDlg getWFWorkflowItemQueryDlg(String queryID) throws MetaDataException;
	public IWFWorkflowItemQueryDlg[] getWFWorkflowItemQueryDlgs() throws MetaDataException;
	public String[] getWFWorkflowItemQueryDlgTypes() throws MetaDataException;

	/**
	 * Use method getDisplayString(ISession session) instead
	 */
	@Deprecated
	public String getDisplayString();

	public String getDisplayString(ISession session);
}
