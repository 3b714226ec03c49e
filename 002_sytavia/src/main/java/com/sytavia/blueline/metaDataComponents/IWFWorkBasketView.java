/*
 * Describes one view of a work basket: its IDs, type, names, result columns as IWFResultControl
 * entries, colour mappings and group auto-expansion depth. The title and display string also have
 * session-aware forms.
 */
package com.sytavia.blueline.metaDataComponents;

import com.sytavia.blueline.ISession;

public interface IWFWorkBasketView
{
	public String getId();

	public String getGuid();

	public IWFResultControl[] getWFResultControls();

	public String getType();

	public String getName();

	public String getTitle();
	
	public String getTitle(ISession session);

	/**
	 * Use method getDisplayString(ISession session) instead
	 */
	@Deprecated
	public String getDisplayString();
	
	public String getDisplayString(ISession session);

	public IColorMapping[] getColorMappings();

	public int getAutoExpandGroupDepth();
}
