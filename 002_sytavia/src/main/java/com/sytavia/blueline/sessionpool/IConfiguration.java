/*
 * Configuration of the session pool: pool sizes, timeout, SSL, credentials and workflow session
 * settings in String-keyed maps, CSB nodes, workflow servers, and the document server and server
 * properties. The add methods and setServerProperties return an IConfiguration, so calls can be
 * chained.
 */
package com.sytavia.blueline.sessionpool;

import com.sytavia.blueline.IDocumentServer;
import com.sytavia.blueline.IProperties;
import com.sytavia.blueline.sessionpool.workflow.WFServers;
import com.sytavia.blueline.sessionpool.workflow.WFSessionCreationProperties;

import java.util.List;
import java.util.Map;

public interface IConfiguration {

	/**
	 * Read once, when the interface is initialized. The system property gives minutes (default 1),
	 * and the product turns it into milliseconds, so "5" gives 5*60*1000 = 300000. A non-numeric
	 * value makes Long.parseLong throw, and the interface then fails to initialize.
	 */
	final static long DEFAULT_MAX_PREINSTANTIATION_AGE = Long.parseLong( System.getProperty("de.sytavia.sst.shared.doxis4javaapi.com.ser.blueline.sessionpool.maxPreInstantiationAgeMin", "1"))*60*1000;
	
	IConfiguration addSessionCredentials( String customerName, String userName, String password, String role);
	IConfiguration addWFServer( String customerName, String host, int port );
	IConfiguration addWFSessionCreationSettings( String customerName, int wfProductId, int wfProductIdCustom, String wfAppCode, boolean test_useBuildTimeCache, boolean test_useSystemSessionRightCache, boolean test_useUserSessionRightCache, int test_refreshPeriod );
	boolean getCreateWFSessionsAsSystemSession();
	Map<String, SessionCredentials> getSessionCredentials();
	List<Node> getCsbNodes();
	IDocumentServer getDocumentServer();
	int getMaxConcurrency();
	int getMaxPoolSize();
	int getMaxSizeExcess();
	int getMinPoolSize();
	boolean getResetSessionOnRelease();
	IProperties getServerProperties();
	IConfiguration setServerProperties(IProperties props);
	long getTimeout();
	boolean getUseSSL();
	Map<String,WFSessionCreationProperties> getWfCredentials();
	WFServers getWfServers();
	boolean isDocumentServerProvided();
}
