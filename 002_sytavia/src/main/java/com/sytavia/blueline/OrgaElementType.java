/*
 * Tags each organization element kind with a fixed int, from 0 for UNIT up to 4 for DYNAMIC_GROUP.
 */
package com.sytavia.blueline;

/**
 * Type of an OrganizationElement.
 * 
 */
public enum OrgaElementType
{
  /**
   * The ints are set explicitly, so reordering these constants changes ordinal() but not
   * getValue().
   */
  UNIT(0), USER(1), GROUP(2), ROLE(3), DYNAMIC_GROUP(4);

  private int value = -1;

  OrgaElementType(int intValue)
  {
    this.value = intValue;
  }

  public int getValue()
  {
    return this.value;
  }
}
