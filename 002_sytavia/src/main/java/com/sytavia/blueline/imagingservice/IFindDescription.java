/*
 * Mutable search request passed to the connector's find and findAll; each property has a paired
 * setter.
 */
package com.sytavia.blueline.imagingservice;

/**
 * Beschreibt eine Suche in einem Objekt (Imaging Anzeiger)
 */
public interface IFindDescription
{
	String getText();
	
	void setText( final String text );
	
	/**
	 * Page index and offset on that page where the search begins; FindDirection sets which way it
	 * runs.
	 */
	IFindPosition getStartPosition();
	
	void setStartPosition( final IFindPosition startPosition );
	
	FindDirection getFindDirection();
	
	void setFindDirection( final FindDirection findDirection );
	
	boolean isMatchCase();
	
	void setMatchCase( final boolean matchCase );
	
	boolean isMatchWholeWord();
	
	void setMatchWholeWord( final boolean matchWholeWord );
}
