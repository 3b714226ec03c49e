package com.sytavia.blueline.metaDataComponents;

import com.sytavia.blueline.ISession;
import com.sytavia.blueline.MetaDataException;
import com.sytavia.blueline.security.ISecurityObject;

import java.util.Date;

public interface IWFWorkBasketDefinition extends ISecurityObject
{
	/**
	 * RANGEUNIT codes are DAY 0, MONTH 1 and YEAR 2. They differ from IWFWorkflowItemQueryDlg's
	 * RANGE_UNIT codes (days 5, months 2, years 1): month is 1 here but 2 there.
	 */
	public static final int RANGEUNIT_DAY = 0;
	public static final int RANGEUNIT_MONTH = 1;
	public static final int RANGEUNIT_YEAR = 2;
	public static final int UPDATEUNIT_SECOND = 0;
	public static final int UPDATEUNIT_MINUTE = 1;
	public static final int UPDATERULE_MANUAL = 0;
	public static final int UPDATERULE_INTERVAL = 1;
	/**
	 * Each status is a single bit, so statuses can be combined with OR and tested with AND without
	 * colliding.
	 */
	public static final int STATUS_ACCEPTED = 0x00000008;
	public static final int STATUS_COMPLETED = 0x00000200;
	public static final int STATUS_FINISHED = 0x00000040;
	public static final int STATUS_NEW = 0x00000002;
	public static final int STATUS_RELEASED = 0x00000100;
	public static final int STATUS_SEEN = 0x00000004;
	public static final int STATUS_SUSPENDED = 0x00000080;
	public static final int STATUS_EXECUTED = 0x00000020;
	/**
	 * Together this is 0x02 | 0x04 | 0x08 | 0x20 | 0x40 = 0x6E. Released (0x100), Completed
	 * (0x200) and Suspended (0x80) are outside it.
	 */
	public static final int STATUS_ALLACTIVE = 
		(STATUS_NEW					|
		STATUS_SEEN						|
		STATUS_ACCEPTED					|
		STATUS_EXECUTED					|
		STATUS_FINISHED);
	/**
	 * 0x6E | 0x80 = 0xEE, i.e. all active statuses plus Suspended. Released and Completed are
	 * still excluded.
	 */
	public static final int STATUS_DEFAULT = (STATUS_ALLACTIVE | STATUS_SUSPENDED);
	

	/**
	 * True when the WorkBasketItems with status "Accepted" should be displayed.
	 */
	public boolean isStatusAccepted();

	/**
	 * True when the WorkBasketItems with status "Completed" should be displayed.
	 */
	public boolean isStatusCompleted();

	/**
	 * True when the WorkBasketItems with status "Finished" should be displayed.
	 */
	public boolean isStatusFinished();

	/**
	 * True when the WorkBasketItems with status "New" should be displayed.
	 */
	public boolean isStatusNew();

	/**
	 * True when the WorkBasketItems with status "Released" should be displayed.
	 */
	public boolean isStatusReleased();

	/**
	 * True when the WorkBasketItems with status "Seen" should be displayed.
	 */
	public boolean isStatusSeen();

	/**
	 * True when the WorkBasketItems with status "Suspended" should be displayed.
	 */
	public boolean isStatusSuspended();
	
	/**
	 * True when the WorkBasketItems with status "Executed" should be displayed.
	 */
	public boolean isStatusExecuted();
	
	public boolean isAutoOpen();

	public IWFWorkBasketView getWFWorkBasketView(String id) throws MetaDataException;

	public IWFWorkBasketView[] getWFWorkBasketViews() throws MetaDataException;

	public String getGuid();

	public String getId();

	public int getHitLimit();

	public String getName();

	public int getRange();

	public int getRangeUnit();

	public String getTitle();

	/**
	 * Get the title of the WorkBasketDefinition in the default locale. If there
	 * is no title or the title in the default locale set, the title in English
	 * ("enu") is returned.
	 * 
	 * @return The title in the default language of the system.
	 */
	public String getTitle(ISession session);
	
	public Date getRangeFrom();
	
	public Date getRangeTo();

	public int getUpdateInterval();

	public int getUpdateRule();

	public int getUpdateUnit();

	public int getWorkingStatus();

	/**
	 * Use method getDisplayString(ISession session) instead
	 */
	@Deprecated
	public String getDisplayString();

	public String getDisplayString(ISession session);
	
	/**
	 * boolean IWFWorkBasketDefinition.isStartRangeOpen()
	 * Returns the boolean, which indicates if the engine should query workflows from the past.
	 * @return True if the range starts a day prior to today else false
	 */
	public boolean isStartRangeOpen();
	
	/**
	 * boolean IWFWorkBasketDefinition.isEndRangeOpen()
	 * Returns the boolean, which indicates if the engine should query workflows for the future
	 * @return True if the range is open towards the future else false
	 */
	public boolean isEndRangeOpen();
}
