package com.sytavia.blueline.tools;

import java.io.InputStream;

/**
 * One attachment of a message, as returned by IMessageReader's two attachment list methods.
 */
public interface IEMailAttachment {

	/**
	 * returns the {@link InputStream} from the attachment
	 * @return
	 */
	InputStream getInputStream();
	
	/**
	 * returns the file name of the attachment
	 * @return
	 */
	String getFileName();
	
	/**
	 * returns the content type of the attachment
	 * @return
	 */
	String getContentType();
	
	/**
	 * if the attachment is embedded return true
	 * @return
	 */
	boolean isEmbedded();
}
