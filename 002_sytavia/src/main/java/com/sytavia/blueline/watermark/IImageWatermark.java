package com.sytavia.blueline.watermark;

import java.awt.image.BufferedImage;

/**
 * Opacity and the loaded image are independent: getImage() and getByteArray() return null until
 * loadImage() succeeds, whatever opacity has been set. Opacity stays within 0.0f to 1.0f.
 */
public interface IImageWatermark extends IWatermark {
	/**
	 * Gets the image watermark as a BufferedImage.
	 * <p>
	 * The BufferedImage can be used e.g. with the PdfPrinter or a BluelinePDocumentPage
	 * @return the BufferedImage if it has been loaded successfully; null otherwise
	 */
	public BufferedImage getImage();
	
	/**
	 * Gets the image watermark as a byte array.
	 * <p>
	 * The byte array has the Base64 encoding.
	 * @return the byte array if the image has been successfully loaded, null otherwise
	 */
	public byte[] getByteArray();
	
	/**
	 * Gets the current opacity of the image watermark.
	 * @return the current opacity, a float between 0.0f and 1.0f.
	 */
	public float getOpacity();
	
	/**
	 * Sets the opacity of this image watermark.
	 * @param opacity - a float between 0.0f and 1.0f.
	 */
	public void setOpacity(float opacity);
	
	/**
	 * Loads the image watermark from a file.
	 * @param path - the name of the file which contains an image.
	 */
	public void loadImage(String path);
	
	
}
