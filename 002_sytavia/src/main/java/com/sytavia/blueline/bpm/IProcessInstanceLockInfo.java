/*
 * Describes a process-instance lock: its owner and ID through the extended interfaces, a
 * modification date, a foreign flag, and unlock.
 */
package com.sytavia.blueline.bpm;

import com.sytavia.blueline.BlueLineException;
import com.sytavia.blueline.IIdentifiableObject;
import com.sytavia.blueline.IOwned;
import com.sytavia.blueline.lock.ILockInfoBase;

import java.util.Date;

public interface IProcessInstanceLockInfo extends IIdentifiableObject, IOwned, ILockInfoBase {

	Date getModificationDate();

	boolean isForeign();

	boolean unlock() throws BlueLineException;
}
