/*
 * Carries a highlight's location as a page index plus an index within that page, bound by field to
 * XML in propOrder sequence. Either boxed Integer may be null, which omits its element.
 */
package com.sytavia.sedna.client.bluelineimpl.imagingservice;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HighlightPosition", propOrder = {
    "indexOnPage",
    "pageIndex"
})
public class HighlightPosition {
	 // Only the field annotations shape the XML, so renaming getters or setters does not change
	 // the binding.
	 @XmlElement(name = "IndexOnPage")
	    protected Integer indexOnPage;
	    @XmlElement(name = "PageIndex")
	    protected Integer pageIndex;

		public Integer getIndexOnPage() {
			return indexOnPage;
		}
		
		public void setIndexOnPage(Integer indexOnPage) {
			this.indexOnPage = indexOnPage;
		}

		public Integer getPageIndex() {
			return pageIndex;
		}
		
		public void setPageIndex(Integer pageIndex) {
			this.pageIndex = pageIndex;
		}

}
