package com.sytavia.blueline.imagingservice;

/**
 * Die Koordinaten des Rechtecks für das Highlighting
 */
public interface IHighlightRectangle {
	
	/**
	 * Left, top, width and height refer to this resolution.
	 */
	int getDPI();
	
	long getHeight();
	
	long getLeft();
	
	long getTop();
	
	long getWidth();

}
