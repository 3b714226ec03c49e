package com.sytavia.blueline.metaDataComponents;

import com.sytavia.blueline.ISession;

public interface ITabbedDlgControl extends IControl
{
	public static final int TYPE = ComponentType.TABBED_DLG.value;

	/**
	 * Every per-tab getter below takes a tab index. getTabDisplayString documents the valid range
	 * as 0 to getTabCount() - 1.
	 */
	public int getTabCount();

	public String getTabClass(int number);

	public String getTabDlgGUID(int number);

	public boolean isTabEnabled(int number);

	public boolean isTabExcluded(int number);

	public boolean isTabReadOnly(int number);

	public boolean isTabVisible(int number);

	public String getTabName(int number);

	public String getTabTitle(int number);

	public int getDefaultTab();

	public boolean isUseParentDlgDefinitionsOnly();

	/**
	 * Use method getTabDisplayString(ISession session, int tabIndex) instead
	 */
	@Deprecated
	public String getTabDisplayString(int tabIndex);

	/**
	 * Gets the interface name of the tab.
	 * 
	 * @param session The current session
	 * @param tabIndex The index of the tab. This needs to be a positive value between 0 and tabcount -1.
	 * @return The localized internal name of the tab or null, if the index is invalid.
	 */
	public String getTabDisplayString(ISession session, int tabIndex);

}
