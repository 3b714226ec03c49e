/*
 * Cursor for getHighlightsForPage and renderPageWithHighlights: an ID from registerHighlights, a
 * position, and a mode picking the highlight to reach.
 */
package com.sytavia.blueline.imagingservice;

/**
 * Beschreibt die Navigation zwischen registrierten Highlights
 */
public interface IHighlightNavigator {
	
	String getHightlightID();
	
	IHighlightPosition getHighlightPosition();
	
	void setHighlightPosition( IHighlightPosition highlightPosition );
	
	HighlightNavigationMode getHighlightNavigationMode();
	
	void setHighlightNavigationMode( HighlightNavigationMode highlightNavigationMode );	
}
