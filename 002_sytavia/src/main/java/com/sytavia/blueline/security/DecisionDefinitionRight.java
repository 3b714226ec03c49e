package com.sytavia.blueline.security;

/**
 * This enum provides all existing rights for decision definitions.
 *
 */
public enum DecisionDefinitionRight {
	/**
	 * Values equal the IDecisionDefinitionRights constants of the same name: 1, 2 and 4.
	 */
	EDIT(1),
	DELETE(1 << 1),
	USE(1 << 2),
	;
	
	private long clientValue;
	
	private DecisionDefinitionRight(long clienttValue){
		this.clientValue = clienttValue;
	}
	
	public long getClientValue() {
		return clientValue;
	}
}
