/*
 * Extends a highlight with the color, position and rectangle that let the imaging connector find
 * and draw it.
 */
package com.sytavia.blueline.imagingservice;

import com.sytavia.blueline.IHighlight;
import com.sytavia.blueline.metaDataComponents.IColor;

/**
 * Highlight mit Farbe, Position und Rechteck
 */
public interface IExtendedHighlight extends IHighlight{
	
	IColor getColor();
	
	IHighlightPosition getHighlightPosition();
	
	IHighlightRectangle getHighlightRectangle();	

}
