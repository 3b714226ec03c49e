package com.sytavia.blueline;

import com.sytavia.blueline.signature.ISignature;

/**
 * One representation of a document: an ordered list of part documents addressed by index, plus its
 * signatures and fulltext flag.
 */
public interface IRepresentation extends IDescriptionAsXML {
	public IDocumentPart getPartDocument(int index) throws BlueLineException;

	public int getPartDocumentCount();

	public void addPartDocument(IDocumentPart part) throws BlueLineException;

	/**
	 * @param mimeType a mime type for the new part document
	 * @return a new document part for the current representation
	 */
	public IDocumentPart addPartDocument(String mimeType);

	public void removePartDocument(int index) throws BlueLineException;

	public void removeAllPartDocuments() throws BlueLineException;

	public void insertPartDocument(int index, IDocumentPart part) throws BlueLineException;

	/**
	 * @param index the index at which the new part document has to be added
	 * @param mimeType a mime type for the new part document
	 * @return a new document part for the current representation at the predefined position
	 */
	public IDocumentPart insertPartDocument(int index, String mimeType) throws BlueLineException;

	public int getRepresentationNumber();

	public String getType();

	public String getExtendedType();

	public String getDescription();

	public void setType(String type) throws BlueLineException;

	public void setDescription(String description) throws BlueLineException;

	public ISignature[] getSignatures() throws BlueLineException;

	public int getSignatureCount() throws BlueLineException;

	public ISignature getSignature(int index) throws BlueLineException;

	public void addSignature(ISignature signature) throws BlueLineException;

	public boolean isFulltext() throws BlueLineException;

	public void setFulltext(boolean fulltext) throws BlueLineException;

	public String getMimeType();

	public int[] getAnnotatedPartIndices() throws BlueLineException;

	public boolean isDirty();

	public boolean hasAnnotatedPartDocuments() throws BlueLineException;

	/**
	 * Returns a boolean, whereas the index-based removePartDocument overload returns nothing.
	 */
	public boolean removePartDocument(IDocumentPart part) throws BlueLineException;

	public boolean isArchived();

	public String getID();
}
