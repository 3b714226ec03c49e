package com.sytavia.blueline;

/**
 * User-defined additional Item.
 */
public interface IUserDefinedItem extends IAdditionalItem
{
  /**
   * Returns the data of this User-defined Item.
   * 
   * @return data of this User-defined Item
   */
  public byte[] getData();
  
  /**
   * Sets the data of this User-defined Item.
   * 
   * @param data the data of the User-defined Item
   * @exception BlueLineException thrown if the system is a BWAY system
   */
  public void setData(byte[] data) throws BlueLineException;
  
  /**
   * Sets the type of this User-defined Item.
   * 
   * @param type the type
   * @exception BlueLineException thrown if the system is a BWAY system
   */
  public void setUserDefinedType(String type) throws BlueLineException;
  
  /**
   * Returns the type of this User-defined Item.
   * 
   * @return type of this User-defined Item
   */
  public String getUserDefinedType();
}
