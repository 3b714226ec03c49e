package com.sytavia.blueline.security;

/**
 * This enum provides all existing rights for global scripts.
 *
 */
public enum GlobalScriptRight {
	/**
	 * Single-bit rights 1, 2 and 4; combined masks range from 0 to 7.
	 */
	EDIT(1),
	DELETE(1 << 1),
	USE(1 << 2),
	;
	
	private long clientValue;
	
	private GlobalScriptRight(long clienttValue){
		this.clientValue = clienttValue;
	}
	
	public long getClientValue() {
		return clientValue;
	}
}
