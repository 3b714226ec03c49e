package com.sytavia.blueline.security;

/**
 * This enum provide all existing rights of context view definitions.
 *
 */
public enum ContextViewDefinitionRight {
	/**
	 * Values equal IContextViewDefinitionRights.EDIT and DELETE, 1 and 2; keep both in step.
	 */
	EDIT(1),
	DELETE(1 << 1),
	;	
	private long clientValue;
	
	private ContextViewDefinitionRight(long clientValue){
		this.clientValue = clientValue;
	}
	
	public long getClientValue() {
		return clientValue;
	}
}
