package com.sytavia.sedna.client.bluelineimpl.imagingserviceimpl;

import com.sytavia.blueline.imagingservice.IFindRectangle;
import com.sytavia.sedna.client.bluelineimpl.imagingservice.FindRectangle;
import com.sytavia.sedna.client.bluelineimpl.imagingservice.ObjectFactory;

/**
 * Search-hit rectangle copied out of a service FindRectangle and exposed read-only through
 * IFindRectangle. convert() rebuilds an equal FindRectangle for sending back.
 */
public class BlFindRectangle implements IFindRectangle {

	
	private int dpi;
	private long top;
	private long left;
	private long width;
	private long height;
	private ObjectFactory factory = new ObjectFactory();
	
	/**
	 * Copies all five values once; a null argument throws a NullPointerException here.
	 */
	public BlFindRectangle(FindRectangle numbers)
	{
		this.dpi = numbers.getDPI();
		this.top = numbers.getTop();
		this.left = numbers.getLeft();
		this.width = numbers.getWidth();
		this.height = numbers.getHeight();
	}
	
	/**
	 * Builds a new FindRectangle on each call with the same DPI and coordinates that were read in.
	 */
	public FindRectangle convert()
	{
		FindRectangle result = factory.createFindRectangle();
		result.setDPI(this.dpi);
		result.setTop(this.top);
		result.setLeft(this.left);
		result.setWidth(this.width);
		result.setHeight(this.height);
		
		return result;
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
	public long getWidth() {
		return this.width;
	}

	@Override
	public long getTop() {
		return this.top;
	}

	@Override
	public long getLeft() {
		return this.left;
	}

}
