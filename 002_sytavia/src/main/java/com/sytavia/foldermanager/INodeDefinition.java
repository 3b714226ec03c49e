/*
 * Contract for an editable node definition. It adds setters to INodeGeneric's read-only view:
 * finality, index, parent, document filter, query type, window definition ID, allowed databases
 * and icon.
 */
package com.sytavia.foldermanager;

public abstract interface INodeDefinition extends INodeGeneric
{
  public abstract void setFinal(boolean isFinal) throws FMException;

  public abstract void setIndex(int index) throws FMException;


  /**
   * Redeclares the parent setter that INodeGeneric lacks. Like every setter declared here, and
   * unlike INodeGeneric.setName, it may throw FMException.
   */
  public abstract void setParent(INodeGeneric parent) throws FMException;

  public abstract void setDocFilter(String filter) throws FMException;

  public abstract void setQueryDefinitionType(FMQueryType type) throws FMException;

  @Deprecated
  public abstract String getFolderDefinitionRef() throws FMException;

  @Deprecated
  public abstract void setFolderDefinitionRef(String ref) throws FMException;

  public abstract void setActiveXWindowDefinitionID(String id) throws FMException;

  /**
   * Pairs with isAllDatabasesAllowed in INodeGeneric, while setAllowedDatabases pairs with
   * getAllowedDatabases.
   */
  public abstract void setAllDatabasesAllowed(boolean all) throws FMException;

  public abstract void setAllowedDatabases(String[] databases) throws FMException;

  public abstract void setIconID(String id) throws FMException;

  /**
   * Liefert, ob der Knoten gelöscht wurde.
   */
  public boolean isRemoved();
}
