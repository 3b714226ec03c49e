/*
 * Key change window viewer mode, where each constant carries an int value from 0 to 2 read through
 * getValue.
 */
package com.sytavia.blueline.metaDataComponents;

public enum KeyChangeWindowMode
{
	SHOW_VIEWER(0),
	NO_VIEWER(1),
	USER_SETTING(2);
	
	private final int value;

	private KeyChangeWindowMode(final int value)
	{
		this.value = value;
	}

	public int getValue()
	{
		return value;
	}
}
