/*
 * Contract for one named attribute that holds a value and a separate data string. Each setter may
 * reject its input with FMException.
 */
package com.sytavia.foldermanager;

public abstract interface IAttribute
{
  public abstract String getName();

  public abstract void setName(String name)
      throws FMException;

  public abstract String getValue();

  public abstract void setValue(String value)
      throws FMException;

  public abstract String getData();

  public abstract void setData(String data)
      throws FMException;
}
