/*
 * Defines a time-line control: whether it edits a search range, its zoom mode, its appearance and
 * border style, and a font and set of AWT colours used to draw it.
 */
package com.sytavia.blueline.metaDataComponents;

import java.awt.Color;

public interface ITimeLineControl extends IControl
{
	public static final int TYPE = ComponentType.TIME_LINE.value;
	/**
	 * The zoom constants copy the int values of TimeLineZoomMode, so getZoomMode results can be
	 * compared with them directly.
	 */
	public static final int ZOOM_YEAR_SMALL = TimeLineZoomMode.ZOOM_YEAR_SMALL.value;
	public static final int ZOOM_YEAR_LARGE = TimeLineZoomMode.ZOOM_YEAR_LARGE.value;
	public static final int ZOOM_MONTH = TimeLineZoomMode.ZOOM_MONTH.value;

	public boolean isSearchRange();
	public int getZoomMode();
	public int getAppearance();
	public Color getBackColor();
	public int getBorderStyle();
	public Color getDisplayTextColor();
	public Color getFillColor();
	public IFont getFont();
	public Color getForeColor();
	public Color getHighlightColor();
	public Color getHighlightTextColor();
	public Color getRangeMarkerColor();
	public Color getTodayMarkerColor();
	
}
