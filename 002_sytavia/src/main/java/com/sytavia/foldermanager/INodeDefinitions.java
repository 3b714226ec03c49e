/*
 * Contract for a collection of INodeDefinition entries. It narrows INodesGeneric with typed
 * lookups by index or ID and with mutations that may throw FMException.
 */
package com.sytavia.foldermanager;

public abstract interface INodeDefinitions extends INodesGeneric
{
  public abstract INodeDefinition getItem(int index);

  public abstract INodeDefinition getItemByID(String id);

  /**
   * The node type passed in decides the kind of definition created.
   */
  public abstract INodeDefinition addNew(FMNodeType type) throws FMException;

  public abstract void remove(int index) throws FMException;

  public abstract void removeByID(String id) throws FMException;

  public abstract void removeAll() throws FMException;
}
