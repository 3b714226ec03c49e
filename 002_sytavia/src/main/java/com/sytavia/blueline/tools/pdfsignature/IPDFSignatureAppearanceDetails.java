package com.sytavia.blueline.tools.pdfsignature;

/**
 * Model for the visualization of the signer's contact information as
 * IPDFSignatureInformation on a PDF field. A "mapValues(..)" call is needed to
 * initialize instances of this class with the signer's contact information -
 * without it, the visualized information will be only the defined labels
 * linking to the PDFSignatureDetail hidden properties. In addition, the labels
 * linking to those details can also be displayed for further context.
 */
public interface IPDFSignatureAppearanceDetails {

	/**
	 * Retrieves the name of the font used for visualization.
	 *
	 * @return the name of the font used for visualization
	 */
	String getFontName();

	/**
	 * Retrieves the offset between two consecutive lines of text.
	 *
	 * @return the offset between two consecutive lines of text
	 */
	float getFontLeading();

	/**
	 * Retrieves the font size used for visualization.
	 *
	 * @return the font size used for visualization
	 */
	float getFontSize();

	/**
	 * Retrieves the maximum area used for visualization.
	 *
	 * @return the maximum area used for visualization
	 */
	IPDFRectangle getRectangle();

	/**
	 * Retrieves the required height to properly render the area used for
	 * visualization.
	 *
	 * @return the required height to properly render the area used for
	 *         visualization
	 */
	float getTextHeight();

	/**
	 * Retrieves the required width to properly render the area used for
	 * visualization.
	 *
	 * @return the required width to properly render the area used for visualization
	 */
	float getTextWidth();

	/**
	 * Defines the maximum area used for visualization.
	 * 
	 * @param rectangle the new maximum area used for visualization
	 */
	void setRectangle(IPDFRectangle rectangle);

	/**
	 * Signals whether this instance displays the labels linking to the
	 * PDFSignatureDetails hidden values.
	 *
	 * @return <tt>true</tt> if the labels linking to the PDFSignatureDetails hidden
	 *         values are visible, <tt>false</tt> otherwise
	 */
	boolean doShowLabels();

	/**
	 * Hides the fields from the list of content items to be appended to the icon of
	 * a signature appearance.
	 *
	 * @param details the hidden fields
	 */
	void hide(PDFSignatureDetail... details);

	/**
	 * Resets the hidden fields list of content items to be appended to the icon of
	 * a signature appearance.
	 */
	void hideAll();

	/**
	 * Shows the fields from the list of content items to be appended to the icon of
	 * a signature appearance.
	 *
	 * @param details the shown fields
	 */
	void show(PDFSignatureDetail... details);

	/**
	 * Resets the shown fields list of content items to be appended to the icon of a
	 * signature appearance.
	 */
	void showAll();

	/**
	 * Changes the visibility of the labels linking to the PDFSignatureDetails
	 * values.
	 * 
	 * @param showLabels <tt>true</tt> if the labels linking to the
	 *                   PDFSignatureDetails values are to be displayed,
	 *                   <tt>false</tt> otherwise
	 */
	void setShowLabels(boolean showLabels);

	/**
	 * Returns the value of the provided property.
	 *
	 * @param detail the property of the signature's information to be retrieved
	 * @return the value of the provided property
	 */
	String getDetailValue(PDFSignatureDetail detail);

	/**
	 * Sets the value of the provided property of the signature's information.
	 * 
	 * @param detail the changed property
	 * @param value  the new value of the property
	 */
	void setDetailValue(PDFSignatureDetail detail, String value);

	/**
	 * Returns whether the provided information is added to the list of content
	 * items to be appended to the icon of a signature appearance.
	 * 
	 * @param infoEntry the property of the signature's information to be checked
	 * @return <tt>true</tt> if the provided information is hidden, <tt>false</tt>
	 *         otherwise
	 * @see IPDFSignatureAppearanceDetails#hide(PDFSignatureDetail[])
	 */
	boolean isDetailHidden(PDFSignatureDetail infoEntry);

	/**
	 * Returns whether all available information items are set to be hidden.
	 *
	 * @see IPDFSignatureAppearanceDetails#hideAll()
	 * @return <tt>true</tt> if all available information items are set to be
	 *         hidden, <tt>false</tt> otherwise
	 */
	boolean areAllDetailsHidden();

	/**
	 * Returns whether at least one available information item is set to be shown.
	 *
	 * @return <tt>true</tt> if at least one available information item is set to be
	 *         shown, <tt>false</tt> otherwise
	 */
	boolean isAnyDetailShown();

	/**
	 * Returns a list of strings that will be appended to the content items.
	 *
	 * @return a list of strings that will be appended to the content items.
	 * @see IPDFSignatureAppearanceDetails#hide(PDFSignatureDetail[])
	 */
	String[] getText();

	/**
	 * Maps the information items to be appended to the icon of a signature
	 * appearance.
	 * 
	 * @param signatureInformation the information about the signature
	 */
	void mapValues(IPDFSignatureInformation signatureInformation);

	/**
	 * Returns the maximum number of lines where the text is allowed to wrap.
	 * 
	 * @return the maximum number of lines where the text is allowed to wrap
	 */
	int getMaxLineWraps();

	/**
	 * Defines the maximum number of lines where the text is allowed to wrap.
	 * 
	 * @param maxLineWraps the new maximum number of lines where the text is allowed
	 *                     to wrap
	 */
	void setMaxLineWraps(int maxLineWraps);
}
