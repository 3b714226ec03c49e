/*
 * Contract for a collection of IFolderDescriptor entries, addressed by index or by ID.
 */
package com.sytavia.foldermanager;

public abstract interface IFolderDescriptors
{
  public abstract IFolderDescriptor getItem(int index);

  public abstract int getCount();

  public abstract IFolderDescriptor getItemByID(String id);

  @Deprecated
  public abstract IFolderDescriptor addNew();

  /**
   * Takes the descriptor ID up front, unlike the deprecated no-argument addNew. It is the only
   * member here that declares FMException.
   */
  public abstract IFolderDescriptor addNew(String id)
      throws FMException;

  public abstract void remove(int index);

  public abstract void removeByID(String id);

  public abstract void removeAll();
}
