package com.sytavia.blueline;

/**
 * This class provides information on an storage locator.
 */
public interface IStorageLocator {

  /**
   * Returns the ID of the storage locator.
   * @return the locator ID
   */
  public String getID();

  /**
   * Returns the data store belonging to the storage locator.
   * @return the data store belonging to the storage locator.
   */
  public IDataStore getDataStore();

  /**
   * Returns the locator belonging to the storage locator.
   * @return the locator belonging to the storage locator.
   */
  public String getLocator();

  /**
   * Returns whether this locator may be single-instanced.
   */
  public ThreeValuedLogic isSingleInstanceLocator();
}
