package com.sytavia.blueline.imagingservice;

/**
 * Beschreibt ein Rechteck innerhalb eines Objekts (Imaging Anzeiger)
 */
public interface IFindRectangle
{
	/**
	 * Height, width, top and left refer to this resolution.
	 */
	int getDPI();
	
	long getHeight();
	
	long getWidth();
	
	long getTop();
	
	long getLeft();
}
