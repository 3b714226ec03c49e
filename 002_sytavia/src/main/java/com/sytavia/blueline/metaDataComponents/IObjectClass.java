/*
 * Adds to IObjectClassBase a parent class, a breadcrumb ID, retention rule IDs, a modification
 * date and ISession overloads of both display rules. Its getDisplayString() is deprecated, and the
 * base interface has the session form.
 */
package com.sytavia.blueline.metaDataComponents;

import com.sytavia.blueline.BlueLineException;
import com.sytavia.blueline.ISession;
import com.sytavia.blueline.MetaDataException;

import java.util.Date;

public interface IObjectClass extends IObjectClassBase
{
	public String getBreadcrumbDefinitionId() throws MetaDataException;	
	
	public String getDisplayNameRule( ISession session );
	
	public String getDisplayTypeRule( ISession session );
	
	public IObjectClass getParentClass() throws BlueLineException;
	
	@Deprecated
	public String getDisplayString();
	
	public String getDefaultRetentionRuleID();
	
	public String[] getAssignedRetentionRuleIDs() throws BlueLineException;

	public Date getModificationDate() throws MetaDataException;
}
