package com.sytavia.sedna.client.bluelineimpl.imagingserviceimpl;

import com.sytavia.blueline.imagingservice.IHighlightRectangle;
import com.sytavia.sedna.client.bluelineimpl.imagingservice.HighlightRectangle;

/**
 * Read-only copy of a service HighlightRectangle, holding DPI and the top, left, width and height
 * values. It has no conversion back, unlike BlFindRectangle.
 */
public class BlHighlightRectangle implements IHighlightRectangle {

	private int dpi = 0;
	private long top = 0;
	private long left = 0;
	private long width = 0;
	private long height = 0;
	
	
	/**
	 * Copies all five values once; a null argument throws a NullPointerException.
	 */
	public BlHighlightRectangle(HighlightRectangle highlightRectangle)
	{
		this.dpi = highlightRectangle.getDPI();
		this.top = highlightRectangle.getTop();
		this.left = highlightRectangle.getLeft();
		this.width = highlightRectangle.getWidth();
		this.height = highlightRectangle.getHeight();
	}
	
	
	
	@Override
	public int getDPI() {
		
		return this.dpi;
	}

	@Override
	public long getHeight() {
		return this.height;
	}

	@Override
	public long getLeft() {
		return this.left;
	}

	@Override
	public long getTop() {
		return this.top;
	}

	@Override
	public long getWidth() {
		return this.width;
	}

}
