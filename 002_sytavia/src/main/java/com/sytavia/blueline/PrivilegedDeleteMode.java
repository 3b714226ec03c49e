package com.sytavia.blueline;

/**
 * Enumeration of all <code>PrivilegedDeleteMode</code>s.
 */

public enum PrivilegedDeleteMode {
	/**
	 * Deleting and undeleting of documents and containers is disabled for all users. 
	 */
	DISALLOWED(0),
	/**
	 * Deleting and undeleting of documents and containers is enabled for the dedicated group of users.
	 */
	ALLOWED(1),
	/**
	 * Deleting and undeleting of documents and containers is disabled for the dedicated group of users. 
	 */
	DEACTIVATED(2);
	
	/**
	 * The -1 is always overwritten by the constructor.
	 */
	private int value = -1;
	
	/**
	 * Constructor with params.
	 * 
	 * @param value
	 */
	private PrivilegedDeleteMode(int value){
		this.value = value;
	}
	
	public int getValue(){
		return value;
	}
	
	/**
	 * Lookup goes by stored code, not ordinal. An unknown code returns null rather than throwing.
	 */
	public static PrivilegedDeleteMode getItemByNumber(int value){
		PrivilegedDeleteMode[] privilegedDeleteModes = PrivilegedDeleteMode.values();
		for(PrivilegedDeleteMode privilegedDeleteMode : privilegedDeleteModes){
			if(value == privilegedDeleteMode.getValue()){
				return privilegedDeleteMode;
			}
		}
		
		return null;
	}
}
