package de.serac.bluelineimpl.config;

import org.apache.commons.configuration.Configuration;
import org.apache.commons.configuration.SystemConfiguration;

/**
 * The client configuration, in sections. Each setting has the default that its callers imply and
 * is overridden by the Java system property named beside it.
 */
public final class BLConfig {

	private static final Configuration CONF = new SystemConfiguration();

	private BLConfig() {
		// no instances of this class
	}

	/**
	 * @param serverKey the document server's key; all servers share one configuration
	 */
	public static Global getGlobal(String serverKey) {
		return new Global();
	}

	public static class Global {
		/**
		 * @return the directory for temporary files (blueline.global.tmpDir, default java.io.tmpdir)
		 */
		public String getTmpDir() {
			return CONF.getString("blueline.global.tmpDir", System.getProperty("java.io.tmpdir"));
		}
	}

	/**
	 * @param serverKey the document server's key; all servers share one configuration
	 */
	public static ImagingService getImagingService(String serverKey) {
		return new ImagingService();
	}

	public static class ImagingService {
		/**
		 * @return the bound in ms for connecting to the render web service, 0 for none
		 *         (blueline.imagingService.connectTimeout, default 0)
		 */
		public int getConnectTimeout() {
			return CONF.getInt("blueline.imagingService.connectTimeout", 0);
		}
	}
}
