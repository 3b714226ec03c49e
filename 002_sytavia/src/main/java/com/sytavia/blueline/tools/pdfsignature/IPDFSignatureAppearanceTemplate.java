package com.sytavia.blueline.tools.pdfsignature;

import com.sytavia.blueline.watermark.IImageWatermark;

import java.awt.image.BufferedImage;
import java.io.InputStream;

/**
 * Visual appearance of a signature field as a collection of the icon that will
 * be used for visualization (with the option of a watermark image overlaid
 * above the icon), and the contact belonging to an instance of this class.
 *
 */
public interface IPDFSignatureAppearanceTemplate {

	/**
	 * Returns the name of this signature appearance template.
	 *
	 * @return the name of this signature appearance template
	 */
	String getName();

	/**
	 * Returns the area used by this signature appearance template.
	 *
	 * @return the area used by this signature appearance template
	 */
	IPDFRectangle getRectangle();

	/**
	 * Returns the icon used by this signature appearance template.
	 * 
	 * @return the icon used by this signature appearance template
	 */
	BufferedImage getIcon();

	/**
	 * Returns the contact belonging to this signature appearance template.
	 * 
	 * @return the contact belonging to this signature appearance template
	 */
	IPDFSignatureAppearanceDetails getDetails();

	/**
	 * Returns the watermark used by this signature appearance template.
	 * 
	 * @return the watermark used by this signature appearance template
	 */
	IImageWatermark getWatermark();

	/**
	 * Returns whether the name of the person who made the digital signature is used
	 * for visualization alongside the defined icon.
	 * 
	 * @return <tt>true</tt> if a name is used for visualization, <tt>false</tt>
	 *         otherwise
	 */
	boolean isNameShownAsIcon();

	/**
	 * Returns whether the watermark used by this signature appearance template is
	 * to be displayed.
	 * 
	 * @return <tt>true</tt> if the watermark is used, <tt>false</tt> otherwise
	 */
	boolean isDisplayWatermark();

	/**
	 * Returns the area in which text associated with a signature will be
	 * displayed.
	 *
	 * @return the area in which text associated with a signature will be displayed
	 */
	IPDFRectangle calculateDetailsRectangle();

	/**
	 * Returns the area in which the icon for a signature will be displayed.
	 *
	 * @return the area in which the icon for a signature will be displayed
	 */
	IPDFRectangle calculateIconRectangle();

	/**
	 * Creates the visual appearance out of the provided signature and rectangle
	 *
	 * @param signature - the signature to be visualized
	 * @param rect      - the rectangle being constructed
	 * @param pageIndex - the index of the page where the signature is to be
	 *                  rendered
	 * @return the created visual appearance of the provided signature as an
	 *         {@link InputStream}
	 */
	InputStream createVisualAppearance(IPDFSignature signature, IPDFRectangle rect, int pageIndex);
}
