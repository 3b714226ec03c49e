package com.sytavia.blueline.tools.pdfsignature;

import com.sytavia.blueline.watermark.IImageWatermark;

import java.awt.image.BufferedImage;

/**
 * The builder object for IPDFSignatureAppearanceTemplate implementations.
 *
 */
public interface IPDFSignatureAppearanceTemplateBuilder {

	/**
	 * Adds the given icon to the built signature appearance template.
	 *
	 * @param icon the icon to be added
	 * @return the updated builder
	 * @see IPDFSignatureAppearanceTemplateBuilder#setNameShownAsIcon(boolean)
	 */
	IPDFSignatureAppearanceTemplateBuilder setIcon(BufferedImage icon);

	/**
	 * Adds the given contact to the built signature appearance template.
	 *
	 * @param details the contact to be added
	 * @return the updated builder
	 * @see IPDFSignatureAppearanceTemplateBuilder#setIcon(BufferedImage)
	 */
	IPDFSignatureAppearanceTemplateBuilder setDetails(IPDFSignatureAppearanceDetails details);

	/**
	 * Sets the given watermark as a part of the built signature appearance
	 * template.
	 *
	 * @param watermark the watermark to be set
	 * @return the updated builder
	 */
	IPDFSignatureAppearanceTemplateBuilder setWatermark(IImageWatermark watermark);

	/**
	 * Signals whether the name of the person who made the digital signature is to be
	 * used for the signature appearance template's visualization alongside the
	 * defined icon.
	 * 
	 * @param nameIsShownAsIcon <tt>true</tt> if a name is used for visualization,
	 *                          <tt>false</tt> otherwise
	 * @return the updated builder
	 */
	IPDFSignatureAppearanceTemplateBuilder setNameShownAsIcon(boolean nameIsShownAsIcon);

	/**
	 * Signals whether the watermark is present in the built signature appearance
	 * template and should be displayed.
	 *
	 * @param displayWatermark <tt>true</tt> if the watermark is used,
	 *                         <tt>false</tt> otherwise
	 * @return the updated builder
	 */
	IPDFSignatureAppearanceTemplateBuilder setDisplayWatermark(boolean displayWatermark);

	/**
	 * Builds an instance of the signature appearance template specified by the
	 * builder.
	 *
	 * @return the built signature appearance template
	 */
	IPDFSignatureAppearanceTemplate build();
}
