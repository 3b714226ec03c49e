/*
 * Describes a workflow process instance view made of IWFPIViewItem entries, with its IDs, title,
 * default item, show setting and type. Titles and display strings have session-aware forms.
 */
package com.sytavia.blueline.metaDataComponents;

import com.sytavia.blueline.ISession;

public interface IWFPIView
{
	public String getGuid();

	public String getName();

	public String getTitle();
	
	public String getTitle(ISession session);

	public int getDefaultItem();

	public int getShow();

	public String getType();

	public IWFPIViewItem[] getPIViewItems();

	/**
	 * Use method getDisplayString(ISession session) instead
	 */
	@Deprecated
	public String getDisplayString();
		
	public String getDisplayString(ISession session);
}
