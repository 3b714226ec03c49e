/*
 * Contract for a collection of IAttribute entries, reached by position below getCount() or by
 * name.
 */
package com.sytavia.foldermanager;

public abstract interface IAttributes
{
  public abstract IAttribute getItem(int index);

  public abstract int getCount();

  public abstract IAttribute getItemByName(String name);

  /**
   * Mutating members here may throw FMException, while the lookups declare none.
   */
  public abstract IAttribute addNew()
      throws FMException;

  public abstract IAttribute addAttributeValue(String name, String value)
      throws FMException;

  public abstract void remove(int index)
      throws FMException;

  public abstract void removeByName(String name)
      throws FMException;

  public abstract void removeAll()
      throws FMException;
}
