/*
 * Contract for a folder's INode collection. It adds lookup by name, and its mutations, unlike
 * those of INodeDefinitions, declare no FMException.
 */
package com.sytavia.foldermanager;

public abstract interface INodes extends INodesGeneric
{
  public abstract INode getItem(int index);

  public abstract INode getItemByID(String id);

  public abstract INode getItemByName(String name);

  public abstract INode addNew(FMNodeType type);

  public abstract void remove(int index);

  public abstract void removeByID(String id);

  public abstract void removeAll();
}
