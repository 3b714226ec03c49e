/*
 * Configuration of a folder display. It holds flags for columns, numbering, element counts and the
 * breadcrumb, and titles and display strings in plain and ISession forms. It also holds per-item
 * settings keyed by the int SHOW_ constants. getDefaultItem, isItemVisible, getItemDefinitionId
 * and isItemFullPane work in that item code space. Two ElementViewMode getters split the view of
 * non-link attributes between local and global nodes.
 */
package com.sytavia.blueline.metaDataComponents;

import com.sytavia.blueline.ISession;
import com.sytavia.blueline.ItemTabLocation;

import java.util.List;

public interface IFolderDisplay
{
	public String getName();

	public boolean isShowAttributeColumn();
	
	public boolean isAutoNumerate();
	
	public boolean isShowElementCount();
	
	public boolean isHideEmptyNodes();
	
	public String getTitle();
	
	public String getTitle(ISession session);
	
	
	/**
	 * Item codes run from 0 to 11 with no gaps. They are the int arguments that isItemVisible,
	 * getItemDefinitionId and isItemFullPane take.
	 */
	public static final int SHOW_FOLDER = 0;
	public static final int SHOW_FOLDER_VERSIONS = 1;
	public static final int SHOW_FOLDER_LINKS = 2;
	public static final int SHOW_REFERENCING_DOCUMENTS = 3;
	public static final int SHOW_AUDIT_TRAIL = 4;
	public static final int SHOW_FOLDER_PROPERTIES = 5;
	public static final int SHOW_NOTIFICATION_SUBSCRIPTIONS = 6;
	public static final int SHOW_FOLDER_COMMENTS = 7;
	public static final int SHOW_FOLDER_FEED = 8;
	public static final int SHOW_FOLDER_COVER = 9;
	public static final int SHOW_FOLDER_CONTEXT = 10;
	public static final int SHOW_DASHBOARD = 11;

	public String getType();
	
	public boolean isShowBreadcrumb();
	
	@Deprecated
	public String getDisplayString();
	
	public String getDisplayString(ISession session);
	
	public int getDefaultItem();

	public boolean isItemVisible(int item);

	public String getItemDefinitionId(int item);

	public String getId();

	public int getAutoExpandLevel();

	public ElementViewMode getShowNonLinksAttributesForLocalNodes();

	public ElementViewMode getShowNonLinksAttributesForGlobalNodes();
	
	public ItemTabLocation getItemTabLocation();

	
	public boolean isShowCumulativeElementCount();
	
	public FolderDisplayAuditTrailScope getAuditTrailScope();
	
	public List<FolderDisplayFeedEntryCategory> getVisibleFeedEntryCategories();	

	public RefreshMode getNodeContentRefreshMode();
	
	public boolean isItemFullPane(int item);
	
	public boolean isStandaloneMainPane();
}
