/*
 * Represents a color in one of two forms: a concrete java.awt.Color, or an int index into a fixed
 * set of named system colors. isWindowsColor is the flag that separates the two forms, and
 * getWindowsColorIndex returns the index.
 */
package com.sytavia.blueline.metaDataComponents;

import java.awt.Color;

public interface IColor {

	/**
	 * These 25 index constants are all distinct, and together they cover every integer from 0 to
	 * 24 exactly once. They are listed out of numeric order, so check the existing values before
	 * adding one to avoid a collision.
	 */
	public static final int COLOR_ACTIVEBORDER = 10;
	public static final int COLOR_ACTIVECAPTION = 2;
	public static final int COLOR_SCROLLBAR = 0;
	public static final int COLOR_APPWORKSPACE = 12;
	public static final int COLOR_3DDKSHADOW = 21;
	public static final int COLOR_DESKTOP = 1;
	public static final int COLOR_WINDOW = 5;
	public static final int COLOR_WINDOWFRAME = 6;
	public static final int COLOR_GRAYTEXT = 17;
	public static final int COLOR_WINDOWTEXT = 8;
	public static final int COLOR_INACTIVECAPTION = 3;
	public static final int COLOR_3DLIGHT = 22;
	public static final int COLOR_HIGHLIGHTTEXT = 14;
	public static final int COLOR_INACTIVEBORDER = 11;
	public static final int COLOR_MENU = 4;
	public static final int COLOR_MENUTEXT = 7;
	public static final int COLOR_HIGHLIGHT = 13;
	public static final int COLOR_INFOBK = 24;
	public static final int COLOR_INFOTEXT = 23;
	public static final int COLOR_BTNFACE = 15;
	public static final int COLOR_BTNHIGHLIGHT = 20;
	public static final int COLOR_BTNSHADOW = 16;
	public static final int COLOR_BTNTEXT = 18;
	public static final int COLOR_INACTIVECAPTIONTEXT = 19;
	public static final int COLOR_CAPTIONTEXT = 9;

	public Color getColor();

	public boolean isWindowsColor();

	public int getWindowsColorIndex();

}
