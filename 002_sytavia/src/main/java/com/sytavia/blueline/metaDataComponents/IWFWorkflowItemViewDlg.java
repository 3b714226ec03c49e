/*
 * Describes a dialog for viewing a workflow item. It is tied to its IWFProcess and holds named
 * components that can be listed or fetched by name.
 */
package com.sytavia.blueline.metaDataComponents;

import com.sytavia.blueline.ISession;

import java.util.Date;

public interface IWFWorkflowItemViewDlg
{
	public String getGuid();

	public String getName();

	public IWFProcess getProcess();

	public IComponent getComponent(String name);

	public IComponent[] getComponents();

	public String getType();

	@Deprecated
	public String getDisplayString();

	public String getTitle();

	public String getDisplayString(ISession session);

	public String getTitle(ISession session);
	
	public Date getModificationDate();
}
