package com.sytavia.blueline.imagingservice;

/**
 * Beschreibt innerhalb eines Objekts eine Position. (Imaging Anzeiger)
 */
public interface IFindPosition
{
	/**
	 * The page index plus the offset from the page start locates a position.
	 */
	long getPageIndex();
	
	void setPageIndex( final long pageIndex );
	
	/** Abstand vom Seitenanfang */
	long getOffsetOnPage();
	
	void setOffsetOnPage( final long offsetOnPage );
}
