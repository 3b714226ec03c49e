package de.serac.bluelineimpl.config;

import java.awt.Color;
import java.awt.SystemColor;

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
	public static Archiv getArchiv(String serverKey) {
		return new Archiv();
	}

	public static class Archiv {
		/**
		 * @return whether a picture box without a picture is a metadata error
		 *         (blueline.archiv.exceptionForEmptyPictureBox, default false)
		 */
		public boolean isExceptionForEmptyPictureBox() {
			return CONF.getBoolean("blueline.archiv.exceptionForEmptyPictureBox", false);
		}

		/**
		 * @return the seconds a database-backed value list is kept before it is read again
		 *         (blueline.archiv.databaseRefreshTime, default 0)
		 */
		public int getDatabaseRefreshTime() {
			return CONF.getInt("blueline.archiv.databaseRefreshTime", 0);
		}
	}

	/**
	 * @param serverKey the document server's key; all servers share one configuration
	 */
	public static Colors getColors(String serverKey) {
		return new Colors();
	}

	public static class Colors {
		/**
		 * The colours of the Windows system colour indexes (COLOR_SCROLLBAR = 0 to COLOR_MENUBAR =
		 * 30), taken from this desktop's system colours.
		 */
		private static final Color[] SYSTEM_COLORS = {
				SystemColor.scrollbar, SystemColor.desktop, SystemColor.activeCaption,
				SystemColor.inactiveCaption, SystemColor.menu, SystemColor.window,
				SystemColor.windowBorder, SystemColor.menuText, SystemColor.windowText,
				SystemColor.activeCaptionText, SystemColor.activeCaptionBorder,
				SystemColor.inactiveCaptionBorder, SystemColor.desktop, SystemColor.textHighlight,
				SystemColor.textHighlightText, SystemColor.control, SystemColor.controlShadow,
				SystemColor.textInactiveText, SystemColor.controlText,
				SystemColor.inactiveCaptionText, SystemColor.controlLtHighlight,
				SystemColor.controlDkShadow, SystemColor.controlHighlight, SystemColor.infoText,
				SystemColor.info, SystemColor.control, SystemColor.textHighlight,
				SystemColor.activeCaption, SystemColor.inactiveCaption, SystemColor.textHighlight,
				SystemColor.menu };

		/**
		 * @return the colour of the Windows system colour index, black for an unknown index
		 */
		public Color getColor(int index) {
			return index >= 0 && index < SYSTEM_COLORS.length ? SYSTEM_COLORS[index] : Color.BLACK;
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
