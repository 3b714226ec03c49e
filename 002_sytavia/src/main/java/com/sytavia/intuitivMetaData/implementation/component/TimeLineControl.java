/*
 * Holds the display settings of a timeline view component built from an XML element. The
 * constructor hands the element to ViewControl, then fills each field once through inherited parse
 * helpers and the additionalProperties map; after that, getters and setters read and replace the
 * fields. Appearance, border style and zoom mode each have an int-based and an enum-based accessor
 * pair that share one field, so a value set through one pair is seen through the other. A control
 * whose UserDataType is SpecialDescriptor and whose own GUID is SearchRange is flagged as a search
 * range, and from then on getGUID reports null for it.
 */
package com.sytavia.intuitivMetaData.implementation.component;

import com.sytavia.blueline.metaDataComponents.ComponentAppearance;
import com.sytavia.blueline.metaDataComponents.ComponentBorderStyle;
import com.sytavia.blueline.metaDataComponents.ComponentType;
import com.sytavia.blueline.metaDataComponents.IFont;
import com.sytavia.blueline.metaDataComponents.ITimeLineControl;
import com.sytavia.blueline.metaDataComponents.TimeLineZoomMode;
import com.sytavia.intuitivMetaData.implementation.ViewWrapper;

import java.awt.Color;

import org.w3c.dom.Element;

public class TimeLineControl extends ViewControl implements ITimeLineControl {
  /**
   * Exposes the type name of ComponentType.TIME_LINE, while the constructor passes that type's
   * value, not this name, to the superclass.
   */
  public static final String VALUE_TYPE = ComponentType.TIME_LINE.typeName;

  private static final String TAG_USER_DATA_TYPE = "UserDataType";

  private ComponentAppearance appearance;
  private Color backColor;
  private ComponentBorderStyle borderStyle;
  private Color displayTextColor;
  private IFont font;
  private Color fillColor;
  private Color foreColor;
  private Color highlightColor;
  private Color highlightTextColor;
  private Color rangeMarkerColor;
  private Color todayMarkerColor;
  private TimeLineZoomMode zoomMode;
  private boolean searchRange;

  public TimeLineControl(Element elem, ViewWrapper view, String serverKey)
  {
    // Must come first, because every field below is filled from additionalProperties and from
    // helpers inherited from ViewControl.
    super(elem, ComponentType.TIME_LINE.value, view, serverKey);

    appearance = parseAppearance();
    backColor = windowsColorToRGB("BackColor");
    borderStyle = parseBorderStyle();
    displayTextColor = windowsColorToRGB("DisplayTextColor");
    font = parseFont();
    foreColor = windowsColorToRGB("ForeColor");
    fillColor = windowsColorToRGB("FillColor");
    highlightColor = windowsColorToRGB("HighlightColor");
    highlightTextColor = windowsColorToRGB("HighlightTextColor");
    rangeMarkerColor = windowsColorToRGB("RangeMarkerColor");
    todayMarkerColor = windowsColorToRGB("TodayMarkerColor");
    zoomMode = parseZoomMode();
    
    String userDataType = additionalProperties.get(TAG_USER_DATA_TYPE);
    // Calls super.getGUID() so the check reads the stored GUID instead of this class's override,
    // which returns null once searchRange is set. Both strings must match exactly, so a missing
    // UserDataType leaves the flag false.
    if ("SpecialDescriptor".equals(userDataType) && "SearchRange".equals(super.getGUID()))
      searchRange = true;
    else
      searchRange = false;
  }

  protected TimeLineZoomMode parseZoomMode()
  {
    // Falls back to 0 when ZoomMode is missing or not an integer, because new Integer on null or
    // on text like "x" throws NumberFormatException and the empty catch swallows it. For example,
    // "2" gives valueOf(2) and an absent attribute gives valueOf(0).
    int parsedZoomMode = 0;
    try
    {
      String value = additionalProperties.get("ZoomMode");
      parsedZoomMode = new Integer(value).intValue();
    }
    catch (Exception e) {}
    return TimeLineZoomMode.valueOf(parsedZoomMode);
  }
  
	@Override
	public String getGUID() {
	  // Hides the GUID of a search-range control, so callers see null for it;
	  // setSearchRange(false) makes the stored GUID visible again.
	  if (searchRange)
	    return null;
	  return super.getGUID();
	}
  
  public int getAppearance()
  {
    // Requires appearance to be non-null; getBorderStyle and getZoomMode likewise dereference
    // their fields.
    return this.appearance.value;
  }

  public ComponentAppearance getComponentAppearance() {
    return this.appearance;
  }

  public Color getBackColor()
  {
    return this.backColor;
  }

  public int getBorderStyle()
  {
    return this.borderStyle.value;
  }

  public Color getDisplayTextColor() {
    return this.displayTextColor;
  }

  public Color getFillColor() {
    return this.fillColor;
  }

  public IFont getFont() {
    return this.font;
  }

  public Color getForeColor() {
    return this.foreColor;
  }

  public Color getHighlightColor() {
    return this.highlightColor;
  }

  public Color getHighlightTextColor() {
    return this.highlightTextColor;
  }

  public Color getRangeMarkerColor() {
    return this.rangeMarkerColor;
  }

  public boolean isSearchRange() {
    return this.searchRange;
  }
  
  public Color getTodayMarkerColor() {
    return this.todayMarkerColor;
  }

  public int getZoomMode()
  {
    return this.zoomMode.getValue();
  }

  public TimeLineZoomMode getTimeLineZoomMode() {
    return this.zoomMode;
  }

  public void setAppearance(int appearance)
  {
    // Shares its field with setComponentAppearance; the int is mapped through
    // ComponentAppearance.valueOf, and getAppearance returns that enum's value field.
    this.appearance = ComponentAppearance.valueOf(appearance);
  }

  public void setComponentAppearance(ComponentAppearance appearance)
  {
    this.appearance = appearance;
  }

  public void setBackColor(Color backColor)
  {
    this.backColor = backColor;
  }

  public void setBorderStyle(int borderStyle)
  {
    this.borderStyle = ComponentBorderStyle.valueOf(borderStyle);
  }

  public void setComponentBorderStyle(ComponentBorderStyle borderStyle)
  {
    this.borderStyle = borderStyle;
  }

  public void setDisplayTextColor(Color displayTextColor)
  {
    this.displayTextColor = displayTextColor;
  }

  public void setFillColor(Color fillColor)
  {
    this.fillColor = fillColor;
  }

  public void setFont(IFont font)
  {
    this.font = font;
  }

  public void setForeColor(Color foreColor)
  {
    this.foreColor = foreColor;
  }

  public void setHighlightColor(Color highlightColor)
  {
    this.highlightColor = highlightColor;
  }

  public void setHighlightTextColor(Color highlightTextColor)
  {
    this.highlightTextColor = highlightTextColor;
  }

  public void setRangeMarkerColor(Color rangeMarkerColor)
  {
    this.rangeMarkerColor = rangeMarkerColor;
  }

  public void setSearchRange(boolean searchRange)
  {
    this.searchRange = searchRange;
  }

  public void setTodayMarkerColor(Color todayMarkerColor)
  {
    this.todayMarkerColor = todayMarkerColor;
  }

  public void setZoomMode(int zoomMode)
  {
    this.zoomMode = TimeLineZoomMode.valueOf(zoomMode);
  }

  public void setTimeLineZoomMode(TimeLineZoomMode zoomMode)
  {
    this.zoomMode = zoomMode;
  }
  
}
