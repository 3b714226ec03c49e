package com.sytavia.blueline.imagingservice;

import java.util.List;

/**
 * Eigenschaften für das Rendern einer Seite.
 */
public interface IRenderProperties
{
	/** Angeforderte Bildauflösung in DPI */
	long getDPI();
	
	/** Gewünschte Bildhöhe in Pixel */
	long getHeight();
	
	/** Gewünschte Bildbreite in Pixel */
	long getWidth();
	
	/**
	 * Return the formats that may be used for rendering.
	 */
	List<TargetFormat> getTargetFormatList();
}
