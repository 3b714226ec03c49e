package com.sytavia.foldermanager;

/** Interne Deskriptoren der Akte. */
public abstract interface IInternalFolderDescriptors
{
  /** Liefert anhand des Namens einen zugehörigen internen Deskriptor. */
  public abstract IInternalFolderDescriptor getItemByName(String name) throws FMException;
}
