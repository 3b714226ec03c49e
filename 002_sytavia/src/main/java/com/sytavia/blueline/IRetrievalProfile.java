package com.sytavia.blueline;

/**
 * Retrieval profile with three storage system locations taken from the position property's first,
 * second and third retention rules; isDefault marks the default policy.
 */
public interface IRetrievalProfile {
	public String getID();

	public String getName();

	public String getFullyQualifiedName();

	public String getDescription();

	public String getLabel();

	/**
	 * Get the location that is referenced in the first retention rule of the position property.
	 * 
	 * @return the first storage system location
	 */
	public String getFirstStorageSystemLocation();

	/**
	 * Get the location that is referenced in the second retention rule of the position property.
	 * 
	 * @return the second storage system location
	 */
	public String getSecondStorageSystemLocation();

	/**
	 * Get the location that is referenced in the third retention rule of the position property.
	 * 
	 * @return the third storage system location
	 */
	public String getThirdStorageSystemLocation();

	/**
	 * @return true if this retrieval policy is the default policy.
	 */
	public boolean isDefault();
}
