package com.sytavia.blueline.watermark;

/**
 * The getters return null or 0 when the watermark is not a text watermark, so check getType()
 * against IWatermark.WATERMARK_TEXT first. getColor() is ordered red, green, blue, each 0 to 255.
 * Positions here use the Word/Open Office corner scheme, not the percent scheme of
 * IWatermarkContainer.addWatermark. For example, upper left is (1, 1) here but (0, 100) when the
 * watermark is placed in a container.
 */
public interface ITextWatermark extends IWatermark {
	/**
	 * Gets the text of the text watermark.
	 * @return a string containing the text of the text watermark, or null if
	 * the watermark is not a text watermark.
	 */
	public String getText();
	
	/**
	 * Sets the text of the text watermark.
	 * <br> If the watermark is not a text watermark, the method does nothing. 
	 * @param text - the String containing the text of the text watermark.
	 */
	public void setText(String text);
	
	/**
	 * Gets the font of the WatermarkText.
	 * @return a String containing the name of the font of the text watermark
	 * or null, if the watermark is not a text watermark.
	 */
	public String getFont();
	
	/** 
	 * Sets the font of the WatermarkText.
	 * <br> If the watermark is not a text watermark, the method does nothing.
	 * @param font - a String containing the name of the font of the text watermark (e.g. "Arial")
	 */
	public void setFont(String font);
	
	/**
	 * Gets the font size of the text watermark
	 * @return the font size of the text watermark, or 0 if the watermark is not a text watermark 
	 */
	public int getFontsize();
	
	/** 
	 * Sets the font size.
	 * <br> If the watermark is not a text watermark, the method does nothing  
	 * @param fontsize - the new font size of the text watermark
	 */
	public void setFontsize(int fontsize);
	
	/** 
	 * Gets the color of the text watermark.
	 * @return an array with three elements: the RGB values of the color. 
	 * If the watermark is not a text watermark, null will be returned.
	 */
	public int[] getColor();
	
	/** 
	 * Sets the color.
	 * <br> If the watermark is not a text watermark, the method does nothing.
	 * @param red - the red value of the new color. Must be between 0 and 255.
	 * @param green - the green value of the new color. Must be between 0 and 255.
	 * @param blue - the blue value of the new color. Must be between 0 and 255.
	 */
	public void setColor(int red, int green, int blue);
	
	/** 
	 * Gets the position of the text watermark.
	 * @return an array with two elements: the x and the y position of the
	 * text watermark, using the Word/Open Office coordinate system.
	 * If the watermark is not a text watermark, null will be returned.
	 */
	public int[] getPosition();
	
	/**
	 * Sets the position of the text watermark.
	 * <br> If the watermark is not a text watermark, the method does nothing.
	 * @param x - the x position
	 * @param y - the y position
	 * The position is interpreted using the coordinate system of Word/Open Office, where
	 * the origin is in the upper left corner of page and the four basic positions for watermark are:
	 * <br> upper left:  (1, 1) <br>lower left: (0, 1) <br>upper right: (1, 0) <br> lower right: (0, 0)
	 */
	public void setPosition(int x, int y);

	/**
	 * Gets the rotation of the text watermark. 
	 * @return an int containing the rotation of the text, between 0 and 359.
	 * If the watermark is not a text watermark, the method will return 0;
	 */
	public int getRotation();
	
	/**
	 * Sets the rotation of the text watermark.
	 * <br> If the watermark is not a text watermark, the method does nothing.
	 * @param rotation - the new rotation of the text
	 */
	public void setRotation(int rotation);
}
