package com.sytavia.blueline;

/**
 * Each item carries a numeric code, 0 to 12, that getItemByNumber maps back. A new item needs an
 * unused code.
 */
public enum ProcessDisplayItem {
	
	/**
	 * Process Overview
	 */	
	PROCESS_OVERVIEW(0),
	/**
	 * Tasklist
	 */
	TASKLIST(1),
	/**
	 * Links to Documents
	 */
	DOCUMENT_LINKS(2),
	/**
	 * Referencing Documents
	 */
	REFERENCING_DOCUMENTS(3),
	/**
	 * Audit Trail
	 */
	AUDIT_TRAIL_SERVICE(4),
	/**
	 * Process Properties
	 */
	PROCESS_PROPERTIES(5),
	/**
	 * Process Comments
	 */
	PROCESS_COMMENTS(6),
	/**
	 * Subscribe for Notification
	 */
	NOTIFICATION_SUBSCRIPTIONS(7),
	/**
	 * Document List
	 */
	DOCUMENT_LIST (8),
	/**
	 * Main Document Keychange
	 */
	MAIN_DOCUMENT_KEYCHANGE(9),
	/**
	 * Process Feed
	 */
	PROCESS_FEED(10),
	/**
	 * Tasklist without process model support
	 */
	TASK_LIST_NO_MODEL(11),
	/**
	 * Process Context
	 */
	PROCESS_CONTEXT(12),
	
	/**
	 * This semicolon ends the constant list after the trailing comma.
	 */
	;
	
	private int value = -1;
	
	private ProcessDisplayItem(int value)
	{
		this.value = value;
	}
	
	public int getValue()
	{
		return this.value;
	}
	
	/**
	 * Linear search by code. An unknown code such as 13 returns null.
	 */
	public static ProcessDisplayItem getItemByNumber(int value)
	{
		ProcessDisplayItem[] displayItemTypes=ProcessDisplayItem.values();		
		for(ProcessDisplayItem displayItemType : displayItemTypes)
		{
			if(value==displayItemType.getValue())
			{
				return displayItemType;
			}
		}
		
		return null;
	}
}
