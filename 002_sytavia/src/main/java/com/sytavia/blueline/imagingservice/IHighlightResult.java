package com.sytavia.blueline.imagingservice;

import java.util.List;

/**
 * Liefert alle definierten Highlights auf Basis einer Suchanfrage
 */
public interface IHighlightResult{
	
	public List<IExtendedHighlight> getHighlights();
	/**
	 * The single highlight selected by the request, next to the full list.
	 */
	public IExtendedHighlight getRequestedHighlight();

}
