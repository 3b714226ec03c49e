package com.sytavia.blueline.watermark;

/**
 * A watermark is a text or image document that is overlayed over each page of a document
 * if that document is rendered.
 */
public interface IWatermark {
	/**
	 * Gets the type of the watermark.
	 * @return IWatermark.WATERMARK_TEXT indicates that the watermark is a text watermark,
	 * IWatermark.WATERMARK_IMAGE indicates that the watermark is an image watermark.
	 */
	public int getType();
	
	/**
	 * Value that indicates that the watermark is a TextWatermark
	 */
	int WATERMARK_TEXT = 1;
	
	/**
	 * Value that indicates that the watermark is an ImageWatermark
	 */
	int WATERMARK_IMAGE = 2;
}
