/*
 * Declares a remove that reports its outcome as a boolean and can throw BlueLineException.
 */
package com.sytavia.blueline.bpm;

import com.sytavia.blueline.BlueLineException;
import com.sytavia.blueline.IRemoveable;

public interface IRemoveableBpm extends IRemoveable {

	boolean remove() throws BlueLineException;
}
