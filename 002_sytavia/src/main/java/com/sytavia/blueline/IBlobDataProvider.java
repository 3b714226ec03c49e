package com.sytavia.blueline;

/**
 * The Interface IBlobDataProvider.
 */
public interface IBlobDataProvider extends IDataProvider {

    /**
     * Gets the mime type.
     *
     * @return the mime type
     */
    String getMimeType();

    /**
     * Gets the extension.
     *
     * @return the extension
     */
    String getExtension();

    /**
     * Gets the data.
     *
     * @return the data
     */
    byte[] getData();
}
