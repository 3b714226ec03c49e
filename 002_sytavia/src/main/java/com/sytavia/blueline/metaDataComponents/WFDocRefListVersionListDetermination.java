package com.sytavia.blueline.metaDataComponents;

/**
 * Possible approaches to determine which versions of a document to show for a workflow document reference.
 *
 */
public enum WFDocRefListVersionListDetermination 
{
	/**
	 * In the version list, the version of each document is shown as determined by the 
	 * {@linkplain IDocumentWfDocumentReference#getVersionAssignmentMode() version assignment mode} of each workflow
	 * document reference.
	 */
	USE_DYNAMIC,
	/**
	 * In the version list, alway the version of each document as determined by the 
	 * currently active {@linkplain IDocumentDisplayDefinition Document Display definition} is shown.<br/>
	 * Here, only versions eligible to be shown in a document display are listed.
	 */
	USE_DOCUMENT_DISPLAY_DEFINITION
}
