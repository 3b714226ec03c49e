/*
 * Contract for a descriptor made of an ID and a list of string values.
 */
package com.sytavia.foldermanager;

public abstract interface IFolderDescriptor
{
  public abstract String getID();

  public abstract void setID(String id);

  /**
   * Sets the ID like setID, but unlike setID it may throw FMException.
   */
  public abstract void setID2(String id)
      throws FMException;

  public abstract String[] getValues();

  public abstract void setValues(String[] values);

  public abstract void addValue(String value);
}
