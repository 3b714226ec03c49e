/*
 * One item of a process instance view, identified by a type constant and a visibility flag.
 */
package com.sytavia.blueline.metaDataComponents;

public interface IWFPIViewItem
{
	public static final int TYPE_UNKNOWN = 0;
	public static final int TYPE_PROCESS_INSTANCE = 1;
	public static final int TYPE_MAIN_DOCUMENT = 2;
	public static final int TYPE_DOCUMENT_LIST = 3;
	public static final int TYPE_HISTORY = 4;
	public static final int TYPE_TIMER = 5;
	public static final int TYPE_PROCESS_DEFINITION = 6;
	public static final int TYPE_MAIN_DOCUMENT_KEY_CHANGE = 7;
	public static final int TYPE_OVERVIEW = 8;
	/**
	 * User-defined types start at 0x100 (256), which keeps them clear of the built-in types 0 to
	 * 8.
	 */
	public static final int TYPE_USER_DEFINED = 0x100;
	
	public int getType();

	public boolean isVisible();
}
