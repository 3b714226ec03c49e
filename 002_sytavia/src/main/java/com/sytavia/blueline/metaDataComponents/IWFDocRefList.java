/*
 * Describes a workflow document reference list: its result columns as IWFResultControl entries,
 * type, names, colour mappings, result type, group auto-expansion depth and version list rule.
 * Titles and display strings also have session-aware forms.
 */
package com.sytavia.blueline.metaDataComponents;

import com.sytavia.blueline.ISession;

public interface IWFDocRefList
{
	public IWFResultControl[] getResultControls();

	public String getType();

	public boolean isUseMimeTypeIcon();

	public String getName();

	public String getFullyQualifiedName();

	public IColorMapping[] getColorMappings();

	/**
	 * Use method getDisplayString(ISession session) instead
	 */
	@Deprecated
	public String getDisplayString();

	public String getTitle();
	
	public String getDisplayString(ISession session);

	public String getTitle(ISession session);

	public int getResultType();

	public int getAutoExpandGroupDepth();

	public WFDocRefListVersionListDetermination getVersionListDetermination();
}
