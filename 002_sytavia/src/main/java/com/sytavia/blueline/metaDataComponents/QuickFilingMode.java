/*
 * Quick filing choice, where DEFAULT_VALUE picks USE_DIALOG rather than USE_DEFAULT.
 */
package com.sytavia.blueline.metaDataComponents;

public enum QuickFilingMode
{
	USE_DEFAULT,
	USE_DIALOG,
	AUTOMATIC;
	
	public final static QuickFilingMode DEFAULT_VALUE = USE_DIALOG; 
}
