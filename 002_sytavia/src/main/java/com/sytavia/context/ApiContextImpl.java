/*
 * Holds static, process-wide state shared by all instances: consumers to notify at shutdown and a
 * set of invalid session IDs. shutdown() calls each consumer in registration order, logging any
 * exception and carrying on. The session methods add, remove and test IDs while holding the set's
 * lock.
 */
package com.sytavia.context;

import com.sytavia.blueline.BluelineContext;

import java.util.HashSet;
import java.util.Vector;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class ApiContextImpl extends BluelineContext
{

	private static Vector<ApiContextConsumer> consumers = new Vector<ApiContextConsumer>();

	private static HashSet<String> invalidSessionIDs = new HashSet<String>();

	/**
	 * Helpful for problem analysis. 
	 */
	private static final Log log = LogFactory.getLog(ApiContextImpl.class);

	public void init()
	{
	}

	public void shutdown()
	{
		for(ApiContextConsumer consumer : consumers)
		{
			try
			{
				consumer.shutdownApiContext();
			}
			catch (Exception e)
			{
				log.error("Error in shutdown of ApiContext", e);
			}
		}
	}

	public void registerObject(ApiContextConsumer consumer)
	{
		// Skips a consumer already present by equals(), so it is shut down once.
		if (!consumers.contains(consumer))
			consumers.addElement(consumer);
	}

	public synchronized void registerInvalidSession(String sessionID)
	{
		// The method lock covers only this instance, but the set is static, so the inner lock on
		// the set is what guards it across instances.
		synchronized (invalidSessionIDs)
		{
			invalidSessionIDs.add(sessionID);
		}
	}

	public synchronized void unregisterInvalidSession(String sessionID)
	{
		log.debug("Finalized session \"" + sessionID + "\" is removed from invalid session list");

		synchronized (invalidSessionIDs)
		{
			invalidSessionIDs.remove(sessionID);
		}
	}

	public synchronized boolean isSessionInvalid(String sessionID)
	{
		try
		{
			synchronized (invalidSessionIDs)
			{
				return invalidSessionIDs.contains(sessionID);
			}
		}
		catch (Exception e)
		{
			return false;
		}
	}

}
