package com.sytavia.blueline;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Holds only static factory lookups; the private constructor prevents instances.
 */
public class ISERFactory {
	private static final Log LOG = LogFactory.getLog(ISERFactory.class);

	private ISERFactory() {
	}

	/**
	 * Loads the SEDNA adapter factory, first with the class loader of this class and then with the thread context
	 * class loader
	 * 
	 * @return a class factory for the core techniques
	 * @throws BlueLineException if the class cannot be loaded with both class loader.
	 */
	public static ISerClassFactory getCSBFactoryInstance() throws BlueLineException {
		try {
			// Loaded by name, so this class compiles without the adapter present. A class that
			// does not implement ISerClassFactory fails the cast with a RuntimeException, which
			// also triggers the retry.
			final Class< ? > clazz = Class.forName("com.sytavia.sedna.client.bluelineimpl.SEDNABluelineAdapterFactory");
			return (ISerClassFactory) clazz.newInstance();
		} catch (final ClassNotFoundException | InstantiationException | IllegalAccessException | RuntimeException e1) {
			if (LOG.isDebugEnabled()) {
				LOG.debug("Could not load SEDNABluelineAdapterFactory", e1);
			}
			try {
				// Second attempt through the thread context class loader, for setups where only
				// that loader sees the adapter; initialize=true runs its static initialisers.
				final Class< ? > clazz = Class.forName("com.sytavia.sedna.client.bluelineimpl.SEDNABluelineAdapterFactory", true, Thread.currentThread().getContextClassLoader());
				return (ISerClassFactory) clazz.newInstance();
			} catch (final ClassNotFoundException | InstantiationException | IllegalAccessException | RuntimeException e2) {
				final String message = "Could not load SEDNABluelineAdapterFactory from ContextClassLoader";
				LOG.debug(message, e2);
				// The thrown exception carries the first failure as its cause; the second failure
				// is only logged at debug level.
				throw new BlueLineException(message, e1);
			}
		}
	}

	/**
	 * Calls the SERACFactory
	 * 
	 * @return a class factory for the core techniques
	 * @throws BlueLineException
	 */
	public static ISerClassFactory getITAFactoryInstance() throws BlueLineException {
		try {
			// Only one attempt is made here; any failure, including a failed cast, is wrapped in
			// BlueLineException.
			final Class< ? > clazz = Class.forName("de.serac.bluelineimpl.SERACClassFactory");
			return (ISerClassFactory) clazz.newInstance();
		} catch (final Exception e) {
			throw new BlueLineException(e);
		}
	}
}
