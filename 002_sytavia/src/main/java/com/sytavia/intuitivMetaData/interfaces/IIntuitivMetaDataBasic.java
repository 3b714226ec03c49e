/*
 * Minimal metadata contract that resolves a database connection definition by name without any
 * session.
 */
package com.sytavia.intuitivMetaData.interfaces;

import com.sytavia.blueline.metaDataComponents.IDBConnectionDefinition;

public abstract interface IIntuitivMetaDataBasic
{
  public abstract IDBConnectionDefinition getDBConnectionDefinition(String name);
}
