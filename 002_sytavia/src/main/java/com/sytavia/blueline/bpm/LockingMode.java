package com.sytavia.blueline.bpm;

/**
 * Locking modes for process instance document locking:
 * - shared - locks the document for all tasks of the process instance.
 * - exclusive - locks the document for the specified task.
 */
public enum LockingMode {
	/**
	 * Only two modes exist; SHARED spans every task of the process instance.
	 */
	EXCLUSIVE,
	SHARED
}
