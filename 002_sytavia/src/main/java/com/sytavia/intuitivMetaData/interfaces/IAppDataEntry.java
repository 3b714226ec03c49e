/*
 * Read-only string view of one stored application data record, the element type returned by
 * IMetaDataStore lookups.
 */
package com.sytavia.intuitivMetaData.interfaces;

public abstract interface IAppDataEntry
{
  public abstract String getAppGUID();

  public abstract String getDataGUID();

  public abstract String getDataType();

  public abstract String getData();

  public abstract String getSystemID();

  public abstract String getName();
}
