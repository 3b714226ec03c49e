package com.sytavia.blueline.imagingservice;

/**
 * Position eines Highlights innerhalb des Dokuments
 */
public interface IHighlightPosition {
	
	/**
	 * Page index plus the running index of the highlight on that page.
	 */
	long getPageIndex();
	
	void setPageIndex( long pageIndex );
	
	long getIndexOnPage();
	
	void setIndexOnPage( long indexOnPage );

}
