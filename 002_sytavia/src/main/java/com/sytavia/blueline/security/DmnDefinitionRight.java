/*
 * DMN definition rights as the bit values 1, 2 and 4, alongside a constant object class name
 * string.
 */
package com.sytavia.blueline.security;

/**
 * Rights of DMN definitions.
 *
 */
public enum DmnDefinitionRight {
	EDIT(1),
	DELETE(1 << 1),
	CHANGE_VALUES(1 << 2),
	;
	
	public static final String OBJECT_CLASS_NAME = "DmnDefinitions";
	
	private long clientValue;
	
	private DmnDefinitionRight(long clienttValue){
		this.clientValue = clienttValue;
	}
	
	public long getClientValue() {
		return clientValue;
	}
}
