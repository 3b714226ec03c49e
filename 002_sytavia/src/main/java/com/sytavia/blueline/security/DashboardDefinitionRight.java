package com.sytavia.blueline.security;

/**
 * This enum provides all existing rights for dashboard definitions.
 *
 */
public enum DashboardDefinitionRight {
	/**
	 * Values equal the IDashboardDefinitionRights constants of the same name: 1, 2 and 4.
	 */
	EDIT(1),
	DELETE(1 << 1),
	USE(1 << 2),
	;
	
	private long clientValue;
	
	private DashboardDefinitionRight(long clientValue){
		this.clientValue = clientValue;
	}
	
	public long getClientValue() {
		return clientValue;
	}
}
