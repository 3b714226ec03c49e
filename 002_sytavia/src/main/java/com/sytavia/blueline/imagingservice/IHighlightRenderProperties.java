package com.sytavia.blueline.imagingservice;

/**
 * Dieses Objekt erlaubt das Rendering der Highlights innerhalb der Darstellung
 */
public interface IHighlightRenderProperties {
	
	/**
	 * Focused highlights and other highlights are switched on separately.
	 */
	boolean drawFocussedHighlights();
	
	boolean drawHighlights();

}
