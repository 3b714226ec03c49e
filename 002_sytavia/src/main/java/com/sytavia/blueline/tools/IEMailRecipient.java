package com.sytavia.blueline.tools;

/**
 * An email recipient
 */
public interface IEMailRecipient {
	/**
	 * @return the recipient text
	 */
	String getRecipient();
	/**
	 * @return the recipient address
	 */
	String getAddress();
	/**
	 * @return the recipient address type
	 */
	String getAddressType();
	/**
	 * @return the recipient type as RecipientTypes
	 */
	RecipientTypes getRecipientType();
	/**
	 * @return the original address
	 */
	String getOriginalAddress();
	/**
	 * @return the original address type
	 */
	String getOriginalAddressType();
	
	/**
	 * Which header list a recipient belongs to, matching IMessageReader's To, CC and BCC getters.
	 */
	public enum RecipientTypes {
		TO, CC, BCC;
	}
}
