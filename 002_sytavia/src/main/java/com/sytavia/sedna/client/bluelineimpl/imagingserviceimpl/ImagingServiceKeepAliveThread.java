package com.sytavia.sedna.client.bluelineimpl.imagingserviceimpl;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Keeps, for each render-service session, the time it was last used; loading a content object
 * counts as use. One instance serves the whole class loader.
 */
public class ImagingServiceKeepAliveThread {

	private static final ImagingServiceKeepAliveThread INSTANCE = new ImagingServiceKeepAliveThread();

	/** session ID to the time of its last use, in ms since the epoch */
	private final Map<String, Long> timeStamps = new ConcurrentHashMap<>();

	private ImagingServiceKeepAliveThread() {
	}

	public static ImagingServiceKeepAliveThread getInstance() {
		return INSTANCE;
	}

	/**
	 * Notes the current time as the last use of the session.
	 */
	public void updateTimeStamp(String sessionID) {
		SednaUtil.checkParameterNotNull(sessionID, "sessionID");
		timeStamps.put(sessionID, System.currentTimeMillis());
	}
}
