/*
 * Holds a form control's placement as five int fields with no checks, so zero or negative values
 * are kept as given; each field starts at 0. WFControl keeps one of these as its pos.
 */
package com.sytavia.intuitivMetaData.implementation.workflow;

/**
 * The position and size of a workflow form control, as read by ParseHelper.
 */
public class WFPosition
{
  /**
   * The factor is only stored; nothing here applies it to left, top, width or height.
   */
  private int factor;
  private int left;
  private int top;
  private int width;
  private int height;

  public int getFactor()
  {
    return factor;
  }

  public void setFactor(final int factor)
  {
    this.factor = factor;
  }

  public int getLeft()
  {
    return left;
  }

  public void setLeft(final int left)
  {
    this.left = left;
  }

  public int getTop()
  {
    return top;
  }

  public void setTop(final int top)
  {
    this.top = top;
  }

  public int getWidth()
  {
    return width;
  }

  public void setWidth(final int width)
  {
    this.width = width;
  }

  public int getHeight()
  {
    return height;
  }

  public void setHeight(final int height)
  {
    this.height = height;
  }
}
