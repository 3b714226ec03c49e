/*
 * Contract of the session pool. Callers get a pool from create, take document or workflow sessions
 * per customer, and hand them back through releaseSession or releaseSessions. The lifecycle is
 * start and close, where close has an optional timeout and returns a boolean.
 */
package com.sytavia.blueline.sessionpool;

import com.sytavia.blueline.BlueLineException;
import com.sytavia.blueline.IDocumentServer;
import com.sytavia.blueline.ISession;
import com.sytavia.wfl.bpmline.api.IWFSession;

import java.lang.reflect.Constructor;
import java.util.concurrent.TimeoutException;

public interface IDx4SessionPool {
	
	/**
	 * Loads the implementation class by name through reflection, so this interface needs no
	 * compile-time dependency on it. The class must have a public constructor taking the
	 * configuration. Any failure, including a missing class or an exception from the constructor,
	 * reaches the caller wrapped in a BlueLineException.
	 */
	static IDx4SessionPool create(IDx4SessionPoolConfiguration configuration) {
		try {
			Class<?> clazz = Class.forName("com.sytavia.blueline.sessionpool.impl.Dx4SessionPool");
			Constructor<?> ctor = clazz.getConstructor(IDx4SessionPoolConfiguration.class);
	
			return (IDx4SessionPool) ctor.newInstance(configuration);
		} catch( Exception ex) {
			throw new BlueLineException(ex);
		}
		
		
		
	}

	IDx4SessionPoolConfiguration getConfiguration();

	IDocumentServer getDocumentServer() throws InstantiationException;

	ISession getSession( String customerName ) throws InstantiationException;

	/**
	 * The timed variant also declares TimeoutException, unlike the untimed getSession.
	 */
	ISession getSession( String customerName, long timeout ) throws InstantiationException, TimeoutException;

	IWFSession getWFSession( ISession originatingSession ) throws InstantiationException;

	IWFSession getWFSession( ISession originatingSession, long timeout ) throws InstantiationException, TimeoutException;

	boolean isCheckTransactionOnRelease();

	void releaseSession( ISession ses ) throws ReleaseException;

	void releaseSessions( ISession dx4Ses, IWFSession wfSes ) throws ReleaseException;

	void start();
	
	void close();
	
	boolean close( long timeout );

}
