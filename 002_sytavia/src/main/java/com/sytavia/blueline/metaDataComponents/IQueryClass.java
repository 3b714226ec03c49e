/*
 * Security object for a query class. It holds an identity and a qualified name, and query dialogs
 * as an array or looked up by type string. It also has retention state switches, a display string
 * in deprecated and ISession forms, icon and parent category IDs, and default notification
 * template IDs for subject and body.
 */
package com.sytavia.blueline.metaDataComponents;

import com.sytavia.blueline.ISession;
import com.sytavia.blueline.security.ISecurityObject;

import java.util.Date;

public interface IQueryClass extends ISecurityObject
{
	public String getName();

	public String getFullyQualifiedName();
	
	public String getID();
	
	public IQueryDlg[] getQueryDlgs();

	public String[] getQueryDlgTypes();
	
	public IQueryDlg getQueryDlg(String queryDlgType);

	public String getSystemID();
	
	public boolean isRetentionStateActiveEnabled();
	
	public boolean isRetentionStateRemovedEnabled();
	
	@Deprecated
	public String getDisplayString();
	
	public String getDisplayString( ISession session );
	
	public Date getModificationDate();

	public String getIconID();

	public String getParentCategoryID();
	
	public String getDefaultSubjectNotificationTemplateID();
	
	public String getDefaultBodyNotificationTemplateID();
	
	public String getInternalID();
}
