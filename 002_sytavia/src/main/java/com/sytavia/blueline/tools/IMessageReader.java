package com.sytavia.blueline.tools;

import java.io.InputStream;
import java.util.Date;
import java.util.List;
import java.util.regex.Pattern;

/**
 * Reads one mail message. Because it is AutoCloseable, open a reader in try-with-resources so
 * close() runs even when a getter throws. Each indexed getter takes a position that pairs with its
 * own count. getToCount goes with the To getters and getCCCount with CC. getBccCount goes with Bcc
 * and getRecipientCount with the recipient getters. getAttachmentCount goes with getAttachment and
 * its name and type getters, and getAllAttachmentCount with the getAllAttachment family. The list
 * methods offer the same kinds of entries as IEMailRecipient and IEMailAttachment objects.
 */
public interface IMessageReader extends AutoCloseable {

	/**
	 * Gets the file name.
	 *
	 * @return the file name
	 */
	String getFileName();

	/**
	 * Gets the sender display name.
	 *
	 * @return the sender display name
	 */
	String getSenderDisplayName();

	/**
	 * Gets the sender address.
	 *
	 * @return the sender address
	 */
	String getSenderAddress();

	/**
	 * Gets the cC address.
	 *
	 * @param nDex the n dex
	 * @return the cC address
	 */
	String getCCAddress(int nDex);

	/**
	 * Gets the cC count.
	 *
	 * @return the cC count
	 */
	int getCCCount();

	/**
	 * Gets the cC recipient.
	 *
	 * @param nDex the n dex
	 * @return the cC recipient
	 */
	String getCCRecipient(int nDex);

	/**
	 * returns the CC recipients
	 * 
	 * @return
	 */
	List<IEMailRecipient> getCCRecipients();
	
	/**
	 * Gets the attachment count.
	 *
	 * @return the attachment count
	 */
	int getAttachmentCount();

	/**
	 * Gets the attachment.
	 *
	 * @param nDex the n dex
	 * @return the attachment
	 */
	InputStream getAttachment(int nDex);

	/**
	 * Gets the attachment file name.
	 *
	 * @param nDex the n dex
	 * @return the attachment file name
	 */
	String getAttachmentFileName(int nDex);

	/**
	 * Gets the attachment content type.
	 *
	 * @param nDex the n dex
	 * @return the attachment content type
	 */
	String getAttachmentContentType(int nDex);

	/**
	 * Gets the recipient count.
	 *
	 * @return the recipient count
	 */
	int getRecipientCount();

	/**
	 * Gets the recipient address.
	 *
	 * @param nDex the n dex
	 * @return the recipient address
	 */
	String getRecipientAddress(int nDex);

	/**
	 * Gets the recipient.
	 *
	 * @param nDex the n dex
	 * @return the recipient
	 */
	String getRecipient(int nDex);

	/**
	 * Gets the all recipients.
	 *
	 * @return the all recipients
	 */
	List<IEMailRecipient> getAllRecipients();

	/**
	 * Gets the subject.
	 *
	 * @return the subject
	 */
	String getSubject();

	/**
	 * Gets the sent date.
	 *
	 * @return the sent date
	 */
	Date getSentDate();

	/**
	 * Gets the rTF body.
	 *
	 * @return the rTF body
	 */
	String getRTFBody();

	/**
	 * Gets the hTML body.
	 *
	 * @return the hTML body
	 */
	String getHTMLBody();

	/**
	 * Gets the text body.
	 *
	 * @return the text body
	 */
	String getTextBody();

	/**
	 * Gets the message store id.
	 *
	 * @return the message store id
	 */
	String getMessageStoreID();

	/**
	 * Gets the folder store id.
	 *
	 * @return the folder store id
	 */
	String getFolderStoreID();

	/**
	 * Gets the message id.
	 *
	 * @return the message id
	 */
	String getMessageID();

	/**
	 * Gets the message class.
	 *
	 * @return the message class
	 */
	String getMessageClass();

	/**
	 * Gets the property.
	 *
	 * @param string the string
	 * @return the property
	 */
	Object getProperty(String string);

	/**
	 * Gets the cc address type.
	 *
	 * @param nDex the n dex
	 * @return the cc address type
	 */
	String getCCAddressType(int nDex);

	/**
	 * Gets the recipient address type.
	 *
	 * @param nDex the n dex
	 * @return the recipient address type
	 */
	String getRecipientAddressType(int nDex);

	/**
	 * Gets the sender address type.
	 *
	 * @return the sender address type
	 */
	String getSenderAddressType();

	/**
	 * Gets the creation time.
	 *
	 * @return the creation time
	 */
	Date getCreationTime();

	/**
	 * Gets the to address.
	 *
	 * @param toCounter the to counter
	 * @return the to address
	 */
	String getToAddress(int toCounter);

	/**
	 * Gets the to address type.
	 *
	 * @param toCounter the to counter
	 * @return the to address type
	 */
	String getToAddressType(int toCounter);

	/**
	 * Gets the to count.
	 *
	 * @return the to count
	 */
	int getToCount();

	/**
	 * Gets the to recipient.
	 *
	 * @param toCounter the to counter
	 * @return the to recipient
	 */
	String getToRecipient(int toCounter);

	/**
	 * returns the To recipients
	 * 
	 * @return
	 */
	List<IEMailRecipient> getToRecipients();
	
	/**
	 * Gets the bcc address.
	 *
	 * @param bccCounter the bcc counter
	 * @return the bcc address
	 */
	String getBccAddress(int bccCounter);

	/**
	 * Gets the bcc recipient.
	 *
	 * @param bccCounter the bcc counter
	 * @return the bcc recipient
	 */
	String getBccRecipient(int bccCounter);
	
	/**
	 * returns the BCC recipients
	 * 
	 * @return
	 */
	List<IEMailRecipient> getBccRecipients();
	
	/**
	 * Gets the bcc address type.
	 *
	 * @param bccCounter the bcc counter
	 * @return the bcc address type
	 */
	String getBccAddressType(int bccCounter);

	/**
	 * Gets the bcc count.
	 *
	 * @return the bcc count
	 */
	int getBccCount();

	/**
	 * Gets the RTF body as stream.
	 *
	 * @return the RTF body as stream
	 */
	InputStream getRTFBodyAsStream();

	/**
	 * Gets the all attachment count.
	 *
	 * @return the all attachment count
	 */
	int getAllAttachmentCount();

	/**
	 * Gets the attachment file name.
	 *
	 * @param nDex the n dex
	 * @return the attachment file name
	 */
	String getAllAttachmentFileName(int nDex);

	/**
	 * Gets the attachment content type.
	 *
	 * @param nDex the n dex
	 * @return the attachment content type
	 */
	String getAllAttachmentContentType(int nDex);

	/**
	 * Gets the all attachments.
	 *
	 * @param nDex the n dex
	 * @return the all attachments
	 */
	InputStream getAllAttachments(int nDex);
	
	/**
	 * Returns the attachments as list
	 * 
	 * @return
	 */
	List<IEMailAttachment> getAttachmentsList();
	
	/**
	 * Returns all attachments as list
	 * 
	 * @return
	 */
	List<IEMailAttachment> getAllAttachmentsList();
	
	/**
	 * gets the mail delivery date
	 * 
	 * @return
	 */
	Date getDeliveryDate();
	
	/**
	 * gets the internet message id 
	 * 
	 * @return
	 */
	String getInternetMessageID();
	
	public static boolean isSMTPEmailAddress(String email) {
        return email != null && Pattern.compile("^\\S+@\\S+\\.\\S+$").matcher(email).matches();
    }
}
