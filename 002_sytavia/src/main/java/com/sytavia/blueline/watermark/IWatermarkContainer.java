package com.sytavia.blueline.watermark;

/**
 * A watermark container holds watermarks and their positions. It is used for creating a PDF document from a
 * document version or a document. 
 */
public interface IWatermarkContainer {
	/**
	 * Gets a watermark from the container.
	 * @param index - the index of the watermark in the container. If the index is negative or
	 * exceeds the number of watermarks in the container, the method will return null.
	 * @return the watermark at the given index, or null if the index is invalid.
	 */
	public IWatermark getWatermark(int index);
	
	/** 
	 * Adds a watermark to the container.
	 * @param watermark - the watermark to add
	 * @param x - the x coordinate of the position of the watermark, in percent of the page.
	 * @param y - the y coordinate of the position of the watermark, in percent of the page.
	 * <br>If the coordinates are larger than 100 or  less than 0 a IllegalArgumentException is
	 * thrown. The PDF page is interpreted as follows: upper left:  (0, 100) 
	 * <br> upper right: (100, 100), lower left: (0, 0), lower right: (0, 0)
	 * <br> If the given position overlaps a text watermark which is already in the container, an
	 * IllegalArgumentException is thrown.  
	 */
	public void addWatermark(IWatermark watermark, int x, int y);
	
	/**
	 * Checks if the container is empty or not.
	 * @return true if there are no watermarks in the container; false otherwise.
	 */
	public boolean isEmpty();
}
