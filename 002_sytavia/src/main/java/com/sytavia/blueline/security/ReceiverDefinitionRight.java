package com.sytavia.blueline.security;

/** 
 *  Security rights for ReceiverDefinitions (ID Mapping and Title Templates). 
 */
public enum ReceiverDefinitionRight
{
	/** Right to edit the ReceiverDefinition */
	EDIT(0x01L),
	/** Right to delete the ReceiverDefinition */
	DELETE(0x02L),
	/** Right to use the ReceiverDefinition for runtime mapping (without EDIT or DELETE rights)*/
	USE_AS_RUNTIME_RECEIVER(0x04L);
	
	private long clientValue;
	
	private ReceiverDefinitionRight(long value)
	{
		this.clientValue = value;
	}
	
	/**
	 * Each constant is one bit. All three OR together to 0x7.
	 */
	public long getClientValue()
	{ return clientValue; }
}
