package com.sytavia.blueline.bpm;

import com.sytavia.blueline.BlueLineException;

/**
 * Base for BPM objects whose changes are persisted by calling commit().
 */
public interface IModifiableBpmBase {
	/** commits current state of object to the database
	 * @throws BlueLineException 
	 */
	void commit() throws BlueLineException;
}
