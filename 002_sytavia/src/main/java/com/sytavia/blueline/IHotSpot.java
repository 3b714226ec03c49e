/*
 * A text span given by content, offset and length, with a relevance as a double.
 */
package com.sytavia.blueline;

public interface IHotSpot {

    String getContent();

    int getOffset();

    int getLen();

    double getRelevance();

}
