/*
 * Maps two tab positions to the ints 0 and 1 and back; getLocationByValue returns null for any
 * other int, for example 2.
 */
package com.sytavia.blueline;

public enum ItemTabLocation
{
  BOTTOM(0), TOP(1);

  private int value = -1;

  ItemTabLocation(int value)
  {
    this.value = value;
  }

  public int getValue()
  {
    return value;
  }

  public static ItemTabLocation getLocationByValue(int location)
  {
    if (location == 0)
    {
      return BOTTOM;
    }
    else if (location == 1)
    {
      return TOP;
    }
    return null;
  }

}
