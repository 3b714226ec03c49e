package com.sytavia.blueline.imagingservice;

/**
 * Suchrichtung für die Suche nach Textstellen im Dokument (Innerhalb des Imaging Anzeigers).
 */
public enum FindDirection
{
	/** Suche nach oben */
	UP, 
	
	/** Suche nach unten */
	DOWN;
}
