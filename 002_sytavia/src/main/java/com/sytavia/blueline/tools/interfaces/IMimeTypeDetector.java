package com.sytavia.blueline.tools.interfaces;

import java.io.File;
import java.io.InputStream;

/**
 * Detects the MIME type of content.
 *
 */
public interface IMimeTypeDetector {
	/**
	 * Tries to determine the MIME type of the given file.
	 * @param file the file, not null
	 * @return the MIME type, or null if it could not be determined
	 */
	public String detectMimeType(File file);
	
	/**
	 * Tries to determine the MIME type of the given data.
	 * @param data the array, not null
	 * @param associatedFileName an arbitrary string that is used for determining the MIME type via 
	 * file extension
	 * @return the MIME type, or null if it could not be determined
	 */
	public String detectMimeType(byte[] data, String associatedFileName );

	/**
	 * Tries to determine the MIME type of the given stream.
	 * @param is the stream, not null
	 * @param responseCharSet the charset that might be provided with the stream (e.g. when parsing
	 * an HTTP header)
	 * @return the MIME type, or null if it could not be determined
	 */
	public String detectMimeType(InputStream is, String responseCharSet);

	/**
	 * Tries to get a character set (charset) from a content type / MIME type (like "text/html; charset=UTF-8")
	 * @param type the MIME type string
	 * @param onlyIfKnown if true, the method will only return known character sets. Otherwise, a default
	 * charset will be returned.
	 * @return the character set, or null if nothing meaningful could be extracted
	 * @see java.nio.charset.Charset#forName(String)
	 */
	public String getCharSetFromContentType(String type, boolean onlyIfKnown);
}
