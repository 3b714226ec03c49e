/*
 * Fluent builder types for the pool configuration, obtained through builder(). Each builder type
 * overrides the shared setters with its own return type, so a chain keeps the methods of the type
 * it started from. The return types enforce an order: IBuilder offers setDocumentServer and
 * addCsbNode, but each of them narrows the chain, so the two cannot be mixed. Every builder also
 * extends IConfiguration, so values can be read back before build.
 */
package com.sytavia.blueline.sessionpool;

import com.sytavia.blueline.BlueLineException;
import com.sytavia.blueline.IDocumentServer;
import com.sytavia.blueline.IProperties;

public interface IDx4SessionPoolConfiguration extends IConfiguration {
	
	/**
	 * Final stage of the chain: it has every shared setter and build, but neither addCsbNode nor
	 * setDocumentServer.
	 */
	public static interface IBaseBuilder extends IConfiguration {
		IBaseBuilder setTimeout(long timeout);
		IBaseBuilder setMaxPoolSize(int maxPoolSize);
		IBaseBuilder setMinPoolSize(int minPoolSize);
		IBaseBuilder setMaxConcurrency(int maxConcurrency);
		IBaseBuilder setMaxSizeExcess(int maxSizeExcess);
		IBaseBuilder setCreateWFSessionsAsSystemSession(boolean createWFSessionsAsSystemSession);
		IBaseBuilder setResetSessionOnRelease(boolean resetSessionOnRelease);
		@Override
		IBaseBuilder addSessionCredentials(String customerName, String userName, String userPassword,
				String sessionRole);
		@Override
		IBaseBuilder addWFServer(String customerName, String host, int port);
		@Override
		IBaseBuilder addWFSessionCreationSettings(String customerName, int wfProductId, int wfProductIdCustom,
				String wfAppCode, boolean test_useBuildTimeCache, boolean test_useSystemSessionRightCache,
				boolean test_useUserSessionRightCache, int test_refreshPeriod);
		@Override
		IBaseBuilder setServerProperties(IProperties props);
		IBaseBuilder setUseSSL(boolean useSSL);
		
		/**
		 * Ends the chain and returns the finished configuration.
		 */
		IDx4SessionPoolConfiguration build();
	}
	
	/**
	 * Starting type returned by builder(). Its overrides return IBuilder, so after setTimeout or
	 * similar calls both setDocumentServer and addCsbNode are still available.
	 */
	public static interface IBuilder extends ICsbNodeBuilder {
		/**
		 * Returns IBaseBuilder, so once a document server is given, addCsbNode is no longer
		 * reachable through the chain.
		 */
		IBaseBuilder setDocumentServer(IDocumentServer documentServer);
		@Override
		IBuilder setTimeout(long timeout);
		@Override
		IBuilder setMaxPoolSize(int maxPoolSize);
		@Override
		IBuilder setMinPoolSize(int minPoolSize);
		@Override
		IBuilder setMaxConcurrency(int maxConcurrency);
		@Override
		IBuilder setMaxSizeExcess(int maxSizeExcess);
		@Override
		IBuilder setCreateWFSessionsAsSystemSession(boolean createWFSessionsAsSystemSession);
		@Override
		IBuilder setResetSessionOnRelease(boolean resetSessionOnRelease);
		@Override
		IBuilder addSessionCredentials(String customerName, String userName, String userPassword,
				String sessionRole);
		@Override
		IBuilder addWFServer(String customerName, String host, int port);
		@Override
		IBuilder addWFSessionCreationSettings(String customerName, int wfProductId, int wfProductIdCustom,
				String wfAppCode, boolean test_useBuildTimeCache, boolean test_useSystemSessionRightCache,
				boolean test_useUserSessionRightCache, int test_refreshPeriod);
		@Override
		IBuilder setServerProperties(IProperties props);
		@Override
		IBuilder setUseSSL(boolean useSSL);
	}
	
	/**
	 * Stage for adding CSB nodes. addCsbNode returns ICsbNodeBuilder, so several nodes can be
	 * added in a row, but setDocumentServer drops out of the chain after the first one.
	 */
	public static interface ICsbNodeBuilder extends IBaseBuilder {
		ICsbNodeBuilder addCsbNode( String host, int port );
		@Override
		ICsbNodeBuilder setTimeout(long timeout);
		@Override
		ICsbNodeBuilder setMaxPoolSize(int maxPoolSize);
		@Override
		ICsbNodeBuilder setMinPoolSize(int minPoolSize);
		@Override
		ICsbNodeBuilder setMaxConcurrency(int maxConcurrency);
		@Override
		ICsbNodeBuilder setMaxSizeExcess(int maxSizeExcess);
		@Override
		ICsbNodeBuilder setCreateWFSessionsAsSystemSession(boolean createWFSessionsAsSystemSession);
		@Override
		ICsbNodeBuilder setResetSessionOnRelease(boolean resetSessionOnRelease);
		@Override
		ICsbNodeBuilder addSessionCredentials(String customerName, String userName, String userPassword,
				String sessionRole);
		@Override
		ICsbNodeBuilder addWFServer(String customerName, String host, int port);
		@Override
		ICsbNodeBuilder addWFSessionCreationSettings(String customerName, int wfProductId, int wfProductIdCustom,
				String wfAppCode, boolean test_useBuildTimeCache, boolean test_useSystemSessionRightCache,
				boolean test_useUserSessionRightCache, int test_refreshPeriod);
		@Override
		ICsbNodeBuilder setServerProperties(IProperties props);
		@Override
		ICsbNodeBuilder setUseSSL(boolean useSSL);
		
	}
	
	/**
	 * Creates the builder through reflection, which needs a public no-argument constructor on the
	 * named class. Any exception from loading or instantiating it is wrapped in a
	 * BlueLineException.
	 */
	static IBuilder builder() {
		try {
			Class<?> clazz = Class.forName("com.sytavia.blueline.sessionpool.impl.ConfigurationBuilder");
			return (IBuilder) clazz.newInstance();
		} catch( Exception e) {
			throw new BlueLineException(e);
		}
	}
}
