package com.sytavia.blueline;

public enum PrimaryParentMode {
	
	/**
	 * Use the default primary parent mode, see {@link #DEFAULT_VALUE}.
	 */
	USE_DEFAULT,
	
	/**
	 * Primary parent mode is in default ON.
	 */
	AUTOMATIC,
	
	/**
	 * Primary parent mode is OFF.
	 */
	MANUAL;

	/**
	 * USE_DEFAULT resolves to this value.
	 */
	public static final PrimaryParentMode DEFAULT_VALUE=AUTOMATIC;
}
