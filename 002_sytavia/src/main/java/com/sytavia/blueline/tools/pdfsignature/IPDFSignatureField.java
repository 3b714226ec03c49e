package com.sytavia.blueline.tools.pdfsignature;

import java.io.InputStream;

/**
 * Wrapper interface for the PDSignatureField class of the PDFBox library. It is
 * used to hold information about its visual appearance, name, rectangle and the
 * page it is located on.
 */
public interface IPDFSignatureField {

	/**
	 * Returns the visual appearance of this signature field.
	 * 
	 * @return the visual appearance of this signature field, as an
	 *         {@link InputStream}
	 */
	InputStream getVisualAppearance();

	/**
	 * Returns the name of this signature field.
	 * 
	 * @return the name of this signature field
	 */
	String getName();

	/**
	 * Returns the rectangle of this signature field.
	 * 
	 * @return the rectangle of this signature field
	 */
	IPDFRectangle getRectangle();

	/**
	 * Returns the page this signature field is located on.
	 * 
	 * @return the page this signature field is located on
	 */
	int getPage();

}
