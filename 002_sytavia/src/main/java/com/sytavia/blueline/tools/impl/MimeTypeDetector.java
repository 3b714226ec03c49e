/*
 * Detects MIME types of files, byte arrays and streams through one static Tika instance that every
 * detector object shares, and reads the charset parameter out of a Content-Type string.
 * IOExceptions from Tika are rethrown as BlueLineException. Content-type parse failures are always
 * logged and then, depending on a flag, either thrown or answered with UTF-8.
 */
package com.sytavia.blueline.tools.impl;

import com.sytavia.blueline.BlueLineException;
import com.sytavia.blueline.tools.interfaces.IMimeTypeDetector;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

import javax.mail.internet.ContentType;
import javax.mail.internet.ParseException;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.tika.Tika;

/**
 * An IMimeTypeDetector implementation using the Apache Tika library.
 */
public class MimeTypeDetector implements IMimeTypeDetector {

	/**
	 * The shared Tika instance
	 */
	public static final Tika tika = new Tika();

	private static final Log LOG = LogFactory.getLog(MimeTypeDetector.class);

	/* (non-Javadoc)
     * @see com.sytavia.blueline.tools.interfaces.IMimeTypeDetector#detectMimeType(java.io.File)
     */
	@Override
	public String detectMimeType(File file) {
		try {
			return tika.detect(file);
		} catch (IOException e) {
			throw new BlueLineException(e);
        }
	}

	/* (non-Javadoc)
     * @see com.sytavia.blueline.tools.interfaces.IMimeTypeDetector#detectMimeType(byte[], java.lang.String)
     */
	@Override
	public String detectMimeType(byte[] fileBytes, String fileName) {
		// With a null file name Tika detects from the bytes alone; otherwise the name is passed
		// along as an extra hint.
		return (fileName != null ? tika.detect(fileBytes, fileName) : tika.detect(fileBytes));
	}

	/* (non-Javadoc)
     * @see com.sytavia.blueline.tools.interfaces.IMimeTypeDetector#detectMimeType(java.io.InputStream, java.lang.String)
     */
	@Override
	public String detectMimeType(InputStream in, String fileName) {
        // IOExceptions raised while Tika reads the stream are wrapped in BlueLineException, so
        // callers see no checked exception.
        try {
            return (fileName != null ? tika.detect(in, fileName) : tika.detect(in));
        } catch (IOException e) {
            throw new BlueLineException(e);
        }
    }

	/* (non-Javadoc)
     * @see com.sytavia.blueline.tools.interfaces.IMimeTypeDetector#getCharSetFromContentType(java.lang.String, boolean)
     */
	@Override
	public String getCharSetFromContentType(String contentTypeString, boolean throwException) {
		// Kept when the string is null or empty, has no charset parameter, has a blank one, or
		// cannot be parsed while throwException is false.
		String charset = "UTF-8"; // default
		if (null != contentTypeString && !contentTypeString.isEmpty()) {
			try {
				ContentType contentType = new ContentType(contentTypeString);
				String charSet = contentType.getParameter("charset");
				// For example "text/plain; charset=ISO-8859-1" yields ISO-8859-1, while
				// "text/html" keeps UTF-8. A non-blank value is returned untrimmed, because the
				// trim only serves the blank test.
				if (null != charSet && charSet.trim().length() > 0) {
					charset = charSet;
                }
			} catch (ParseException e) {
				// Logging comes before the flag check, so even callers that pass false leave a
				// trace of the unparseable value.
				LOG.error("Unparseable contentType \"" + contentTypeString + "\": " + e);
                if (throwException){
                    throw new BlueLineException(e);
                }
			}
		}

		return charset;
    }
}
