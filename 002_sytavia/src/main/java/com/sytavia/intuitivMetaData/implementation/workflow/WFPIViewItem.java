/*
 * Read-only pair of an item type code and a visibility flag, created by WFPIView while parsing and
 * exposed through IWFPIViewItem. It has no setters.
 */
package com.sytavia.intuitivMetaData.implementation.workflow;

import com.sytavia.blueline.metaDataComponents.IWFPIViewItem;

public class WFPIViewItem implements IWFPIViewItem
{
  public WFPIViewItem(final int type, final boolean visible)
  {
    super();
    this.type = type;
    this.visible = visible;
  }

  public int getType()
  {
    return type;
  }

  public boolean isVisible()
  {
    return visible;
  }

  private int type = 0;
  private boolean visible = false;

  @Override
  public String toString()
  {
    return "WFPIViewItem[" + type + "," + visible + "]";
  }
}
