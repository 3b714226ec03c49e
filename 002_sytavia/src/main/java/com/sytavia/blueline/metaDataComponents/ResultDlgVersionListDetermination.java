package com.sytavia.blueline.metaDataComponents;

/**
 * Possible approaches to determine which versions of a document to show in the search results list.  
 *
 */
public enum ResultDlgVersionListDetermination 
{
	/**<p>
	 * In the version list, the actual version of each document is shown.
	 */
	USE_CURRENT_DEFINITION,
	/**<p>
	 * In the version list, the version of each document as determined by the currently
	 *  active {@linkplain IDocumentDisplayDefinition Document Display definition} is shown.<br/>
	 * Here, only versions eligible to be displayed in a document display are shown.
	 */
	USE_DOCUMENT_DISPLAY_DEFINITION
}
