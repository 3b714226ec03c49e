package com.sytavia.sedna.client.bluelineimpl.imagingserviceimpl;

import com.sytavia.blueline.imagingservice.IHighlightPosition;
import com.sytavia.sedna.client.bluelineimpl.imagingservice.HighlightPosition;
import com.sytavia.sedna.client.bluelineimpl.imagingservice.ObjectFactory;

/**
 * Page index and index-on-page pair for a highlight, stored as longs and converted into the
 * service's int-based HighlightPosition.
 */
public class BlHighlightPosition implements IHighlightPosition {

	private ObjectFactory factory = new ObjectFactory();
	private long indexOnPage=0;
	private long pageIndex =0;
	
	/**
	 * Page index comes first, as BlExtendedHighlight passes it.
	 */
	public BlHighlightPosition(long pageIndex, long indexOnPage)
	{
		this.indexOnPage = indexOnPage;
		this.pageIndex = pageIndex;
	}
	
	public HighlightPosition convert()
	{
		HighlightPosition result = factory.createHighlightPosition();
		// Both values are narrowed to int, so anything outside the int range wraps; for example,
		// 4294967301 becomes 5.
		result.setIndexOnPage((int)this.indexOnPage);
		result.setPageIndex((int)this.pageIndex);
		return result;
	}
	
	@Override
	public long getIndexOnPage() {
		return this.indexOnPage;
	}

	@Override
	public long getPageIndex() {
		return this.pageIndex;
	}

	public void setPageIndex(long pageNumber) {
		this.pageIndex = pageNumber;

	}

	public void setIndexOnPage(long offset) {
		this.indexOnPage = offset;
	}

}
