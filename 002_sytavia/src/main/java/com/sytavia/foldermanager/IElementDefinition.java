/*
 * Contract listing, per link type, the attribute names its elements use. Adding a name may throw
 * FMException.
 */
package com.sytavia.foldermanager;

public abstract interface IElementDefinition
{
  public abstract FMLinkType getLinkType();

  public abstract String[] getAttributeNames();

  public abstract void addAttributeName(String name)
      throws FMException;
}
