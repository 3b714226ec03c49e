/*
 * Read-only contract reporting an error's code, its message, its stack trace text and a related
 * information object ID.
 */
package com.sytavia.foldermanager;

public abstract interface IErrorInfo
{
  public abstract String getErrorCode();

  public abstract String getErrorMessage();

  public abstract String getStackTrace();

  public abstract String getInformationObjectID();
}
