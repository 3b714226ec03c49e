/*
 * A MIME type entry with an ID, a name, its file extensions and a flag saying whether fulltext can
 * be extracted.
 */
package com.sytavia.blueline;

public interface IMimeType {

    String getID();

    String getMimeName();

    String[] getFileExtensions();

    boolean isFulltextExtractable();

}
