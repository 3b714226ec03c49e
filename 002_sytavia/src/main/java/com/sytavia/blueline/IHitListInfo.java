/*
 * Details for one hit: representation and part numbers, primary key, highlights, hot spots and
 * text extract. getExtract is deprecated, and getExtract2 may throw.
 */
package com.sytavia.blueline;

public interface IHitListInfo {

    int getRepresentationNumber();

    int getPartNumber();

    String getPrimaryKey();

    IHighlight[] getHighlights();

    IHotSpot[] getHotSpots();

    @Deprecated
    String getExtract();

    String getExtract2() throws BlueLineException;

}
