package com.sytavia.blueline.tools.pdfsignature;

import java.io.File;
import java.io.InputStream;
import java.security.cert.X509Certificate;
import java.util.List;

/**
 * Wrapper interface for the PDSignature class of the PDFBox library class. It
 * represents a handle to the digital signature contained in an existing PDF
 * form (the object is created from IPDFSignatureReader). Alternatively, it is
 * also used to prepare the area on an existing PDF form where a digital
 * signature will be added, and it can hold references to the images displayed
 * alongside the digital signature. A {@link PDFSignatureState} is attached to
 * implementations of this class, and it determines whether the signature is
 * currently signed or if the signature area is ready for signing.
 */
public interface IPDFSignature {

	/**
	 * Returns the name of the person who made the digital signature.
	 * 
	 * @return the name of the person who made the digital signature
	 */
	String getName();

	/**
	 * Returns information about the digital signature.
	 * 
	 * @return Information about the digital signature. The calling code must check
	 *         it for <code>null</code> - if a signature is not present, such access
	 *         will lead to NullPointerException
	 */
	IPDFSignatureInformation getInformation();

	/**
	 * Returns the rectangle of this signature.
	 * 
	 * @return the rectangle of this signature
	 */
	IPDFRectangle getRectangle();

	/**
	 * Returns the content of a signed PDF document - this includes the raw bytes of
	 * the signature but not the signature itself.
	 * 
	 * @return the signed content of a PDF document
	 */
	byte[] getContent();

	/**
	 * Returns the byte range of this signature.
	 * 
	 * @return the byte range of this signature
	 */
	int[] getByteRange();

	/**
	 * Returns a list of (already existing) signature fields from the underlying PDF
	 * form.
	 * 
	 * @return a list of (already existing) signature fields from the underlying PDF
	 *         form
	 */
	List<IPDFSignatureField> getSignatureFields();

	/**
	 * Returns the state of this signature.
	 * 
	 * @return the state of this signature
	 */
	PDFSignatureState getState();

	/**
	 * Returns the byte index where to insert the PDF signature.
	 * 
	 * @return the byte index where to insert the PDF signature
	 */
	int getSignatureOffset();

	/**
	 * Returns whether this signature is real or not.
	 * 
	 * @return whether this signature is real or not
	 */
	boolean isSigned();

	/**
	 * Returns the name of this signature field.
	 * 
	 * @return the name of this signature field
	 */
	String getFieldName();

	/**
	 * Returns the page this signature field is located on.
	 * 
	 * @return the page this signature field is located on
	 */
	int getFieldPage();

	/**
	 * Initializes the current instance of IPDFSignature by reading the file
	 * content denoted by the given file name, adding  a signature field to it, 
	 * and writing the extended (i.e., with an added signature field) content to
	 * the provided target file
	 * 
	 * @param sourceFile         - the source file
	 * @param targetFile         - the target file
	 * @param signatureSubfilter the PDF subfilter of the signature
	 * @throws IllegalStateException if the provided source and name are already
	 *                               associated with an existing signature field
	 */
	void initPdfToSign(File sourceFile, File targetFile, String signatureSubfilter);

	/**
	 * Returns a binary representation of the current digital signature in a
	 * Cryptographic Message Syntax format.
	 * 
	 * @return a binary representation of the current digital signature in a
	 *         Cryptographic Message Syntax format
	 */
	byte[] getEncodedSignedSignature();

	/**
	 * Sets the signature to the already-provided signed signature in binary format
	 * 
	 * @param signature - the signed signature in binary format
	 */
	void setEncodedSignedSignature(byte[] signature);

	/**
	 * Signs the current IPDFSignature instance with the provided security resource
	 * 
	 * @param signatureHelper the {@link IPDFSignatureSecurity} resource
	 */
	void sign(IPDFSignatureSecurity signatureHelper);

	/**
	 * Returns the signature appearance template of this signature.
	 * 
	 * @return The signature' appearance template
	 */
	IPDFSignatureAppearanceTemplate getSignatureAppearanceTemplate();

	/**
	 * Returns the PDF filter defined for this signature. It can be used to
	 * determine the provider of the signing PDPlugin, usually it is Adobe.PPKLite
	 * 
	 * @return the PDF filter defined for this signature
	 */
	String getFilter();

	/**
	 * Returns the PDF subfilter defined for this signature, it specifies the
	 * encoding format and contains Cryptographic Message Syntax data, usually
	 * adbe.pkcs7.detached
	 * 
	 * @return the PDF subfilter defined for this signature
	 */
	String getSubfilter();

	/**
	 * Returns the certificate of this signature.
	 * 
	 * @return the X509Certificate of this signature, or <code>null</code> if the
	 *         signature is not signed
	 */
	X509Certificate getCertificate();

	/**
	 * Returns the created visual appearance of this signature.
	 * 
	 * @return the created visual appearance of this signature, as an
	 *         {@link InputStream}
	 */
	InputStream getVisualAppearance();

}
