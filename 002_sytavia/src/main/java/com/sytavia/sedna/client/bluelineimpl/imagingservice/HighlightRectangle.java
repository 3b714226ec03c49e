/*
 * Describes a highlight's bounding box as XML-bound fields: a DPI value plus left, top, width and
 * height, written in propOrder sequence. Field access means the XML names come from the field
 * annotations, so the getDPI and setDPI accessors need not match the field name.
 */
package com.sytavia.sedna.client.bluelineimpl.imagingservice;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HighlightRectangle", propOrder = {
    "dpi",
    "height",
    "left",
    "top",
    "width"
})
public class HighlightRectangle {
	 // Integer, while the four geometry fields are Long; any of the five left null is omitted
	 // rather than sent as zero.
	 @XmlElement(name = "DPI")
	    
	    protected Integer dpi;
	    @XmlElement(name = "Height")
	    
	    protected Long height;
	    @XmlElement(name = "Left")
	    
	    protected Long left;
	    @XmlElement(name = "Top")
	    
	    protected Long top;
	    @XmlElement(name = "Width")
	    
	    protected Long width;

		public Integer getDPI() {
			return dpi;
		}
		
		public void setDPI(Integer dpi) {
			this.dpi = dpi;
		}

		public Long getHeight() {
			return height;
		}
		
		public void setHeight(Long height) {
			this.height = height;
		}

		public Long getLeft() {
			return left;
		}
		
		public void setLeft(Long left) {
			this.left = left;
		}

		public Long getTop() {
			return top;
		}

		public void setTop(Long top) {
			this.top = top;
		}

		public Long getWidth() {
			return width;
		}
		
		public void setWidth(Long width) {
			this.width = width;
		}
}
