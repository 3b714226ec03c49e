package com.sytavia.blueline.tools.pdfsignature;

import com.sytavia.blueline.IDocument;

import java.io.File;

/**
 * Wrapper interface for the CreateSignature class of the PDFBox library. It is
 * used to digitally sign PDF documents represented either by a java.io.File
 * handle of the file itself or that of a com.sytavia.blueline.IDocument instance
 * referring to such file. If no signature field is set, it will use the first
 * available. An instance can be instantiated by passing a
 * com.sytavia.blueline.tools.pdfsignature.IPDFSignatureSecurity object -
 * otherwise, it should be set as a property before passing the input PDF.
 * 
 *
 */
public interface IPDFSignatureWriter {

	/**
	 * Overload of the base signDocument(File inputFile), which returns a new
	 * IDocument object holding a reference to the signed PDF file created after the
	 * source document has been signed using the source IPDFSignatureSecurity
	 * instance.
	 *
	 * @param document the IDocument to be signed.
	 * @return the signed IDocument.
	 */
	IDocument signDocument(IDocument document);

	/**
	 * Overloads the base {@link IPDFSignatureWriter#signDocument(File, File)}
	 * method by generating a name for the resulting signed file.
	 *
	 * @param inputFile A File pointing to the PDF which will be signed.
	 * @return A File pointing to the signed PDF file.
	 */
	File signDocument(File inputFile);

	/**
	 * Signs the given PDF file and writes the result to the given target file.
	 *
	 * @param inputFile  A File pointing to the PDF which will be signed.
	 * @param signedFile A File pointing to the signed PDF file.
	 * @return A File pointing to the signed PDF file.
	 */
	File signDocument(File inputFile, File signedFile);

	/**
	 * Overloads the base signDocument(File input, File target) method of
	 * IPDFSignatureWriter. In addition, signs a specific field by setting the name
	 * of the desired signature field and subsequently calling the base signing
	 * method.
	 *
	 * @param inputFile  A File pointing to the PDF which will be signed.
	 * @param signedFile A File pointing to the signed PDF file.
	 * @param field      the name of the signature field to be signed
	 * @return A File pointing to the signed PDF file.
	 */
	File signDocument(File inputFile, File signedFile, String field);

	/**
	 * Gets the name of the signature field in the input PDF. If set, the signature
	 * field with this name will be used for signing, otherwise the first available.
	 *
	 * @return the name of the signature field
	 */
	String getSignatureFieldName();

	/**
	 * Sets the name of the signature field in the input PDF. If set, the signature
	 * field with this name will be used for signing, otherwise the first available.
	 * 
	 * @param name the new name of the signature field
	 */
	void setSignatureFieldName(String name);

	/**
	 * Returns the CMS handler needed to compute and provide access to the contents
	 * of the CMS data.
	 * 
	 * @see com.sytavia.blueline.tools.pdfsignature.IPDFSignatureWriter#setSignatureSecurity
	 * @return the CMS handler needed to compute and provide access to the contents
	 *         of the CMS data
	 */
	IPDFSignatureSecurity getSignatureSecurity();

	/**
	 * Sets the CMS handler which computes the contents of the CMS data.
	 * 
	 * @param signatureSecurity the CMS handler which computes the contents of the
	 *                          CMS data
	 * 
	 * @see com.sytavia.blueline.tools.pdfsignature.IPDFSignatureWriter#getSignatureSecurity
	 */
	void setSignatureSecurity(IPDFSignatureSecurity signatureSecurity);

}
