package com.sytavia.foldermanager;

/** Interner Deskriptor der Akte. */
public abstract interface IInternalFolderDescriptor
{
  /** Liefert den Namen des Eintrags. */
  public abstract String getName();

  /** Liefert die Werte des Eintrags. */
  public abstract Object[] getValues();
}
