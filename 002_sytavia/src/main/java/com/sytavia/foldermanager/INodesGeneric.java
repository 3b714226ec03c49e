/*
 * Common base for node collections, exposing only the number of entries.
 */
package com.sytavia.foldermanager;

public abstract interface INodesGeneric
{
  public abstract int getCount();
}
