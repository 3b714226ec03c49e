package com.sytavia.blueline.bpm;

import com.sytavia.blueline.IIdentifiableObject;
import com.sytavia.blueline.INameable;
import com.sytavia.blueline.ISession;
import com.sytavia.blueline.ItemTabLocation;
import com.sytavia.blueline.ProcessDisplayItem;
import com.sytavia.blueline.ProcessDisplayOverviewItem;
import com.sytavia.blueline.metaDataComponents.CommentsPaneLocation;
import com.sytavia.blueline.metaDataComponents.ProcessDisplayFeedEntryCategory;
import com.sytavia.blueline.security.ISecurityObject;

import java.util.List;

/**
 * Holds display settings for a process: which items and overview items are visible, the default
 * item, per-item definition IDs, pane locations and feed categories. It has no setters, so it is
 * read-only through this interface.
 */
public interface IProcessDisplay extends ISecurityObject, INameable, IIdentifiableObject {
	/**
	 * Unlike INameableBpm.getFullyQualifiedName, this declares no BlueLineException, and
	 * IProcessDisplay does not extend INameableBpm.
	 */
	public String getFullyQualifiedName();
	
	public String getTitle();

	public ProcessDisplayItem getDefaultProcessDisplayItem();

	public boolean isItemVisible(ProcessDisplayItem item);

	public boolean isOverviewItemVisible(ProcessDisplayOverviewItem item);

	/**
	 * Returns the definition ID configured for the given display item, so each item can point to
	 * its own definition.
	 */
	public String getDefinitionID(ProcessDisplayItem item);

	/**
	 * Has the same signature as IDisplayable.getDisplayString, but this type does not extend
	 * IDisplayable.
	 */
	public String getDisplayString(ISession session);

	/**
	 * Returns the type of the process display
	 * @return the type of the process display
	 */
	public String getType();

	public String getRefinementResultDlgDefinitionID();

	public ItemTabLocation getItemTabLocation();
	
	public CommentsPaneLocation getCommentsPaneLocation();    
    
    /**
     * Returns the scope that is used for audit trail display
     * @return audit trail scope
     */
    public ProcessDisplayAuditTrailScope getAuditTrailScope();

    /**
     * Returns the method that is used to build the audit trail
     * 
     * @return the RefinementMethod
     */
    public RefinementMethod getRefinementMethod();

    /**
	 * Feed Entry Categories, which should be visible. 
	 * @return the visible Feed Entry Categories
	 */
	public List<ProcessDisplayFeedEntryCategory> getVisibleFeedEntryCategories();

	/**
     * Return, whether the process dessigner is shown in the task list instead of the feed, when viewing a task.
     * @return process designer shown in the task list
     */
    public boolean isShowProcessDesignerInTaskList();

    /**
     * Returns if the enquired item should be shown in a full pane or not
     * @return weather the enquired item should be shown in a full pane
     */
    public boolean isItemFullPane(ProcessDisplayItem item);

    /**
     * Returns whether the standalone main pane should be opened to display the enquired item 
     * @return weather the standalone main pane is allowed to be opened
     */
    public boolean isStandaloneMainPane();

}
