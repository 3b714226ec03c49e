/*
 * Security object for a quick search: database and class IDs, hit and time limits, a date window
 * with open-end flags, and a result dialog. Shortcut definitions come as an array plus a use-all
 * flag. The dialog and shortcut getters declare MetaDataException. Unlike in IQueryDlg,
 * getTimeLimit here returns an int.
 */
package com.sytavia.blueline.metaDataComponents;

import com.sytavia.blueline.MetaDataException;
import com.sytavia.blueline.security.ISecurityObject;

import java.util.Date;

public interface IQuickSearchDefinition extends ISecurityObject
{
	public String getName();

	public String getID();

	public String getFullyQualifiedName();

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

	public int getHitLimitThreshold();

	public int getMaxHits();

	public IQuickSearchShortcutDefinition[] getQuickSearchShortcutDefinitions() throws MetaDataException;
	
	public boolean isUseAllQuickSearchShortcutDefinitions();
	
	public int getUserMaxHits();
	
	public String getExternalDatabaseView();
}
