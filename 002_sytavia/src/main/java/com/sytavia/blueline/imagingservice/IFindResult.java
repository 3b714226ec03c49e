package com.sytavia.blueline.imagingservice;

/**
 * Liefert innerhalb eines Objekts eine Fundstelle einer Suche (Imaging Anzeiger)
 */
public interface IFindResult
{
	/**
	 * Position locates the hit, the rectangle gives its area and the text is the matched text.
	 */
	IFindPosition getPosition();
	
	IFindRectangle getRectangle();
	
	String getText();
}
