/*
 * Contract for looking up folder definitions by index, ID, name or fully qualified name. Each
 * lookup may throw FMException, while getCount and isDirty declare none.
 */
package com.sytavia.foldermanager;

public abstract interface IFolderDefinitions
{
  public abstract IFolderDefinition getItem(int index)
      throws FMException;

  public abstract int getCount();

  public abstract IFolderDefinition getItemByID(String id)
      throws FMException;

  public abstract IFolderDefinition getItemByName(String name)
      throws FMException;

  public abstract IFolderDefinition getItemByFullyQualifiedName(String fullyQualifiedName)
      throws FMException;

  public abstract boolean isDirty();
}
