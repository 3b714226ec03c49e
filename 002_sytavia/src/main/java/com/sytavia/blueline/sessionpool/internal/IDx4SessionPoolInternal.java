package com.sytavia.blueline.sessionpool.internal;

import com.sytavia.blueline.sessionpool.IDx4SessionPool;

/**
 * Extends the public pool with per-customer maintenance operations.
 */
public interface IDx4SessionPoolInternal extends IDx4SessionPool {
	/**
	 * Clears the workflow connection data of the given customer and closes the pool.
	 */
	void clearWFConnectionDataAndClosePool(String customerName);
	boolean removeAllElements( String customerName, long timeout);
	void shutdownApiContext();
	void refreshSessions(String customerName);
}
