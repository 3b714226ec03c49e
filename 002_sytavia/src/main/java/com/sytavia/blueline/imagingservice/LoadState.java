package com.sytavia.blueline.imagingservice;

/**
 * UNLOADED differs from NEVER_LOADED because the object was loaded once before.
 */
public enum LoadState
{
	/** 
	 * Das Objekt wurde noch keinmal geladen
	 */
	NEVER_LOADED, 
	
	/** 
	 * Das Objekt ist geladen
	 */
	LOADED, 
	
	/**
	 * Das Objekt wurde wieder entladen
	 */
	UNLOADED, 
	
}
