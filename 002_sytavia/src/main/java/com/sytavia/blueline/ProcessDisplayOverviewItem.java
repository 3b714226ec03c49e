/*
 * Maps the four process overview sections to fixed numeric codes 0 to 3 for lookup by number.
 */
package com.sytavia.blueline;

public enum ProcessDisplayOverviewItem {

	/**
	 * Process Descriptors
	 */
	PROCESS_DESCRIPTORS(0),
	/**
	 * Document List
	 */
	DOCUMENT_LIST(1),
	/**
	 * Main Document
	 */
	MAIN_DOCUMENT(2),
	/**
	 * Process Comments
	 */
	PROCESS_COMMENTS(3);
	
	private int value = -1;
	
	private ProcessDisplayOverviewItem(int value)
	{
		this.value = value;
	}

	public int getValue()
	{
		return this.value;
	}
 	
	/**
	 * Scans the constants linearly and returns null for a code without a constant, such as 4.
	 */
	public static ProcessDisplayOverviewItem getItemByNumber(final int value)
	{
		for(ProcessDisplayOverviewItem processDisplayOverviewItem : ProcessDisplayOverviewItem.values())
		{
			 if(processDisplayOverviewItem.getValue()==value)
			 {
				 return processDisplayOverviewItem;
			 }
		}
		
		return null;
	}
}
