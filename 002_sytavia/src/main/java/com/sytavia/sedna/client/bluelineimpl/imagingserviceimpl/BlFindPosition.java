package com.sytavia.sedna.client.bluelineimpl.imagingserviceimpl;

import com.sytavia.blueline.imagingservice.IFindPosition;
import com.sytavia.sedna.client.bluelineimpl.imagingservice.FindPosition;
import com.sytavia.sedna.client.bluelineimpl.imagingservice.ObjectFactory;

/**
 * Page-and-offset search position that converts into the service's FindPosition. Values are stored
 * as ints although the interface exposes and accepts longs.
 */
public class BlFindPosition implements IFindPosition {

	private ObjectFactory factory = new ObjectFactory();
	private int offsetOnPage = 0;
	private int pageIndex = 0;
	
	/**
	 * Parameter order is page index first, then offset; callers such as BlFindResult pass them in
	 * that order.
	 */
	public BlFindPosition(int pageIndex, int offsetOnPage)
	{
		this.offsetOnPage = offsetOnPage;
		this.pageIndex = pageIndex;
	}
	
	public FindPosition convert()
	{
		FindPosition result = factory.createFindPosition();
		result.setOffsetOnPage(this.offsetOnPage);
		result.setPageIndex(this.pageIndex);
		return result;
	}

	@Override
	public long getOffsetOnPage() {
		return this.offsetOnPage;
	}

	@Override
	public long getPageIndex() {
		return this.pageIndex;
	}

	/**
	 * The long is narrowed to int, so values outside the int range wrap; for example, 4294967301
	 * is stored as 5.
	 */
	@Override
	public void setOffsetOnPage(long offset) {
		this.offsetOnPage = (int)offset;
	}

	@Override
	public void setPageIndex(long pageIndex) {
		this.pageIndex = (int)pageIndex;
	}

}
