/*
 * A highlighted text span given by content, offset and length, with a penalty as an int or a
 * float.
 */
package com.sytavia.blueline;

public interface IHighlight {

    String getContent();

    int getOffset();

    int getLen();

    int getPenalty();

    float getPenaltyAsFloat();

}
