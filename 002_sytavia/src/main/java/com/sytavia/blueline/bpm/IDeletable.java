package com.sytavia.blueline.bpm;

import com.sytavia.blueline.BlueLineException;

/**
 * Implemented by BPM objects that can be removed from the database.
 */
public interface IDeletable {
	/**
	 * Deletes the object from DB.
	 * The object can't be used any more after that as the DB doesn't have it.
	 * 
	 * @return <code>true</code> if the object was deleted
	 * @throws BlueLineException 
	 */
	boolean delete() throws BlueLineException;

}
