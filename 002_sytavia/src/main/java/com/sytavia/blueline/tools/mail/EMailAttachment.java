/*
 * Holds one mail attachment's file name, content type and embedded flag together with its content,
 * which arrives as a stream. The first content request reads the stream fully and keeps the bytes.
 * Each call to getInputStream then hands out a fresh stream over the same data, so callers can
 * read the content repeatedly.
 */
package com.sytavia.blueline.tools.mail;

import com.sytavia.blueline.BlueLineException;
import com.sytavia.blueline.tools.IEMailAttachment;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;

import org.apache.commons.io.IOUtils;

/**
 * Implementation of an IEMailAttachment
 */
public class EMailAttachment implements IEMailAttachment {

    /**
     * Source stream from the creator; it is set to null once its bytes have been buffered.
     */
    private InputStream inputStream;
    /**
     * Null until the first getInputStream call; after that it holds the complete content and
     * stands in for the stream.
     */
    private byte[] byteArrayOfInputStream;
    private String fileName;
    private String contentType;
    private boolean embedded;

    /**
     * Constructs a new EmailAttachment. An EmailAttachment needs an inputStream, a fileName, a contentType and a flag, if it is an embedded attachment.
     */
    EMailAttachment(final InputStream inputStream, final String fileName, final String contentType, final boolean isEmbedded) {
        this.inputStream = inputStream;
        this.fileName = fileName;
        this.contentType = contentType;
        this.embedded = isEmbedded;
    }

    /* (non-Javadoc)
     * @see com.sytavia.blueline.tools.IEMailAttachment#getInputStream()
     */
    @Override
    public InputStream getInputStream() {
        return createInputStreamCopy();
    }

    /* (non-Javadoc)
     * @see com.sytavia.blueline.tools.IEMailAttachment#getFileName()
     */
    @Override
    public String getFileName() {
        return this.fileName;
    }

    /* (non-Javadoc)
     * @see com.sytavia.blueline.tools.IEMailAttachment#getContentType()
     */
    @Override
    public String getContentType() {
        return this.contentType;
    }

    /* (non-Javadoc)
     * @see com.sytavia.blueline.tools.IEMailAttachment#isEmbedded()
     */
    @Override
    public boolean isEmbedded() {
        return this.embedded;
    }

    /**
     * Synchronized so that two threads asking at the same moment cannot both read the source
     * stream. The first thread fills the array and the second finds it already set.
     */
    private synchronized InputStream createInputStreamCopy() {
        if (byteArrayOfInputStream == null) {
            try {
                byteArrayOfInputStream = IOUtils.toByteArray(inputStream);
            } catch (IOException e) {
                throw new BlueLineException("InputStream could not be converted to byte array. ", e);
            }
            // After buffering, the source is no longer read; every later call works only from the
            // array.
            inputStream = null;
        }
        // Each caller gets its own position over the shared bytes, so reading one returned stream
        // does not affect the others.
        return new ByteArrayInputStream(byteArrayOfInputStream);
    }


    /**
     * {@inheritDoc}
     */
    @Override
    public String toString() {
        return "EmailAttachment = { file name: " + this.fileName + ", contentType: " + this.contentType + ", is embedded: " + this.embedded + '}';
    }
}
