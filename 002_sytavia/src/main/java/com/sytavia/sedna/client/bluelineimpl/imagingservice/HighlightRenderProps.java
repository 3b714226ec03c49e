/*
 * Bundles two optional switches for drawing highlights, one for the focused highlight and one for
 * all highlights, bound by field to XML elements in propOrder sequence.
 */
package com.sytavia.sedna.client.bluelineimpl.imagingservice;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HighlightRenderProps", propOrder = {
    "drawFocussedHighlight",
    "drawHighlights"
})
public class HighlightRenderProps {
	 @XmlElement(name = "DrawFocussedHighlight")
	    
	    protected Boolean drawFocussedHighlight;
	    @XmlElement(name = "DrawHighlights")
	    
	    protected Boolean drawHighlights;

		// Returns the boxed Boolean, so callers must handle null, which means the element was
		// absent; unboxing it straight into a boolean would throw.
		public Boolean isDrawFocussedHighlight() {
			return this.drawFocussedHighlight;
		}
		public void setDrawFocussedHighlight(Boolean drawFocussedHighlight) {
			this.drawFocussedHighlight = drawFocussedHighlight;
		}

		public Boolean isDrawHighlights() {
			return drawHighlights;
		}
		public void setDrawHighlights(Boolean drawHighlights) {
			this.drawHighlights = drawHighlights;
		}
}
