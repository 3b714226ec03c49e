/*
 * Immutable holder for the settings of workflow session creation: product ids, app code,
 * build-time cache with its refresh period, and the two rights-cache flags.
 */
package com.sytavia.blueline.sessionpool.workflow;

public class WFSessionCreationProperties {
	public final boolean useBuildTimeCache;
	/**
	 * Taken from test_refreshPeriod; the constructor stores it without checking its range.
	 */
	public final int buildTimeCacheRefreshPeriod;
	public final int productId;
	public final int customProductId;
	public final String appCode;
	public final boolean useSystemSessionRightCache; 
	public final boolean useUserSessionRightCache;
	
	/**
	 * The parameter order differs from IConfiguration.addWFSessionCreationSettings: here the cache
	 * flag and refresh period come first, and the product ids follow. Callers that forward those
	 * arguments must reorder them.
	 */
	public WFSessionCreationProperties(boolean test_useBuildTimeCache, int test_refreshPeriod, int wfProductId,  int wfProductIdCustom, String wfAppCode, boolean test_useSystemSessionRightCache, boolean test_useUserSessionRightCache) {
		this.useBuildTimeCache = test_useBuildTimeCache;
		this.buildTimeCacheRefreshPeriod = test_refreshPeriod;
		this.productId = wfProductId;
		this.customProductId = wfProductIdCustom;
		this.appCode = wfAppCode;
		this.useSystemSessionRightCache = test_useSystemSessionRightCache;
		this.useUserSessionRightCache = test_useUserSessionRightCache;
	}

}
