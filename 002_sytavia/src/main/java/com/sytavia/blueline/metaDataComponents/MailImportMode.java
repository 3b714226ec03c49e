/*
 * Mail import format, where each constant maps to a client value from 0 to 4 read through
 * getClientValue.
 */
package com.sytavia.blueline.metaDataComponents;

public enum MailImportMode
{
	MSG(0),
	RTF(1),
	TXT(2),
	EML(3),
	USE_DEFAULT(4);
	
	private long clientValue = -1;

	private MailImportMode(long clientValue)
	{
		this.clientValue = clientValue;
	}
	
	
	/**
	 * returns the corresponding client value
	 */
	public long getClientValue()
	{
		return clientValue;
	}
}
