/*
 * Document collection returned by a directory node's getDocuments, extending IInformationObjects.
 * Every method declares BlueLineException.
 */
package com.sytavia.blueline.compoundentities;

import com.sytavia.blueline.BlueLineException;
import com.sytavia.blueline.IDocument;
import com.sytavia.blueline.IInformationObject;
import com.sytavia.blueline.IInformationObjects;

public interface IDocuments extends IInformationObjects {

	@Deprecated
	int getTotalCount() throws BlueLineException;

	@Deprecated
	void moveDocument(IDocument document, IDirectoryNode destination) throws BlueLineException;

	/**
	 * This is the only member here not deprecated. It moves by information object rather than by
	 * document, so it is the form left for moves to another node.
	 */
	void moveInformationObject(IInformationObject informationObject, IDirectoryNode destination)
			throws BlueLineException;

	@Deprecated
	IDocument getDocument(int index) throws BlueLineException;

	@Deprecated
	void appendDocument(IDocument document) throws BlueLineException;

	@Deprecated
	void removeDocument(IDocument document) throws BlueLineException;
	
	
}
