package com.sytavia.blueline;

import java.util.Date;

/**
 * Trash state of an object. The remover and removal date are only present where available and
 * supported by the data model, so callers must cope with their absence.
 */
public interface IRemoveable
{
	/**
	 * Gets the remover user of this object if available and supported by the data model.
	 * 
	 * @return the user that removed this object
	 */
	public IUser getRemovedBy();

	/**
	 * Gets the remover user id of this object if available and supported by the data model.
	 * 
	 * @return the id of the user that removed this object
	 */
	public String getRemovedByID();

	/**
	 * Gets the remove date of this object if available and supported by the data model.
	 * 
	 * @return the removal date
	 */
	public Date getRemovedDate();

	/**
	 * Checks if this object is marked as removed from the archive (trash).
	 * 
	 * @return true if the object is removed from the archive, otherwise false.
	 */
	public boolean isRemoved( );
}
