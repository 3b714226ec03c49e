package com.sytavia.blueline.metaDataComponents;

/**
 * Defines how acls should be refreshed when a formular is opened.
 *
 */
public enum RefreshMode
{
	/**
	 * No automatic refresh is executed when a formular is opened. Clients have to execute a manual refresh via the method{@link IFormular#refreshMetaData(java.util.Map)}.
	 */
	MANUAL("Manual"),
	/**
	 * The automatic refresh is executed synchronously(i.e. in the open method the formular refresh is called).
	 */
	AUTO_SYNCHRONOUS("AutoSynchronous");
	
	
	private String modeName;
	
	RefreshMode(String modeName)
	{
		this.modeName = modeName;
	}
	
	/**
	 * toString() gives the mode name ("Manual", "AutoSynchronous"), not the constant name, so
	 * RefreshMode.valueOf(mode.toString()) throws IllegalArgumentException.
	 */
	@Override
	public String toString() {
		
		return modeName;
	}
}
