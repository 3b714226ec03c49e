package com.sytavia.blueline;

/**
 * Wrapper for keeping necessary information of a storage profile
 */
public interface IStorageProfile
{
  /**
   * The internal id of the storage profile that specifies it on server side
   * @return the id of this storage profile
   */
	public String getID();
	
	/**
	 * Returns the short name of this storage profile 
	 * @return the name of the storage profile
	 */
	public String getName();
	
	/** 
	 * Returns the full name of the storage profile 
	 * @return the full name of the storage profile
	 */
	public String getFullyQualifiedName();
	
	/**
	 * Returns the user defined description of the storage profile
	 * @return the user defined description
	 */
	public String getDescription();
	
	/**
	 * Returns the id of the primary storage system for this storage profile
	 * @return the ID of the primary storage system
	 */
	public String getFirstStorageSystemID();
	
	/**
	 * Returns the id of the secondary storage system for this storage profile
	 * @return the id of the secondary storage system
	 */
	public String getSecondStorageSystemID();
	
	/**
	 * Returns true, if this storage profile is the default profile
	 * @return true, if this is the default storage profile
	 */
	public boolean isDefault();
}
