/*
 * Fetches application data entries as an array for an application GUID and data type.
 */
package com.sytavia.intuitivMetaData.interfaces;

public abstract interface IMetaDataStore
{
  public abstract IAppDataEntry[] getAppData(String appGUID, String dataType);
}
