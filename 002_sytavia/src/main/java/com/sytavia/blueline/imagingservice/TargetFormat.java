package com.sytavia.blueline.imagingservice;

/**
 * Formats passed to renderPage; OPTIMAL_FORMAT lets the page's format decide.
 */
public enum TargetFormat {
	/** Ein optimales Zielformat wählen (abhängig vom Seitenformat) */
	OPTIMAL_FORMAT, 
	
	/** JPEG-Format (Joint Photographic Experts Group) */
	JPEG, 
	
	/** TIFF Group 4 Format */
	TIFF_G4, 
	
	/** CompuServe GIF-Format */
	GIF, 
	
	/** Portable Network Graphics Format (PNG-Format) */
	PNG, 
	
	/** Adobe Portable Document Format (PDF-Format) */
	PDF, 
	
	/** Microsoft XPS-Format */
	XPS;
}
