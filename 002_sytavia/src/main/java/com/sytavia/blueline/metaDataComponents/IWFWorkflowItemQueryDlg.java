package com.sytavia.blueline.metaDataComponents;

import com.sytavia.blueline.ISession;

import java.util.Date;

/**
 * Query dialog of an IWFQueryClass; its result columns come from getResultDefinitionDlg().
 */
public interface IWFWorkflowItemQueryDlg
{
	/**
	 * These codes are not zero-based and differ from IWFWorkBasketDefinition.RANGEUNIT_* (DAY 0,
	 * MONTH 1, YEAR 2). A month is 2 here but 1 there, so the two code sets must not be mixed.
	 */
	public final static int RANGE_UNIT_DAYS = 5;
	public final static int RANGE_UNIT_MONTHS = 2;
	public final static int RANGE_UNIT_YEARS = 1;
	public final static int ARRANGEMENT_TOP = 0;
	public final static int ARRANGEMENT_LEFT = 1;

	/**
	 * String IWFWorkflowItemQueryDlg.getGUID()
	 * Returns the unique identifier (GUID) used by this object.
	 * @return	GUID string.
	 */
	public String getGUID();

	public String getType();

	/**
	 * IWFResultDlg IWFWorkflowItemQueryDlg.getResultDefinitionDlg()
	 * Returns a <code>WFResultDlg</code> that defines the result rows of the query dialog For future enhancements.
	 * 
	 * @return The WFResultDlg object which is the result definition dialog for the query dialog.
	 */
	public IWFResultDlg getResultDefinitionDlg();

	public IComponent getComponent(String name);

	public IComponent[] getComponents();

	public Date getEndDate();

	public int getHitLimit();

	public int getRange();

	public int getRangeUnit();

	public Date getStartDate();

	public boolean isPartialMatching();

	public Date getQueryFrom();
	
	public Date getQueryTo();

	/**
	 * see ARRANGEMENT_TOP and ARRANGEMENT_LEFT
	 */
	public int getArrangement();

	/**
	 * Use method IWFWorkflowItemQueryDlg.getDisplayString(ISession session) instead
	 */
	@Deprecated
	/**
	 * String IWFWorkflowItemQueryDlg.getDisplayString()
	 * Returns a string which is a represent of the object in the user interface (i.e. in the title bar of the QueryDlg).
	 * @return	Display string.
	 */
	public String getDisplayString();
	
	/**
	 * String IWFWorkflowItemQueryDlg.getDisplayString()
	 * Returns a string which is a represent of the object in the user interface (i.e. in the title bar of the QueryDlg).
	 * @return	Display string.
	 */
	public String getDisplayString(ISession session);
	
	/**
	 * Get the Unique Identifier (name) in the standard language of the system ("en-US") from the definitions of the workflowItemQueryDlg.
	 */
	public String getTitle();
	
	/**
	 * Get the Unique Identifier (name) in the standard language of the system ("en-US") from the definitions of the workflowItemQueryDlg.
	 */
	public String getName();
	
	/**
	 * boolean IWFWorkflowItemQueryDlg.isStartRangeOpen()
	 * Returns the boolean, which indicates if the engine should query workflows from the past.
	 * @return True if the range starts a day prior to today else false
	 */
	public boolean isStartRangeOpen();
	
	/**
	 * boolean IWFWorkflowItemQueryDlg.isEndRangeOpen()
	 * Returns the boolean, which indicates if the engine should query workflows for the future
	 * @return True if the range is open towards the future else false
	 */
	public boolean isEndRangeOpen();
}
