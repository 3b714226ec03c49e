/*
 * Holds the reply to a highlight query: the list of highlights found and the single highlight that
 * was requested. Both are optional XML elements, bound by field in propOrder sequence.
 */
package com.sytavia.sedna.client.bluelineimpl.imagingservice;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HighlightResult", propOrder = {
    "highlights",
    "requestedHighlight"
})
public class HighlightResult {
	 // JAXBElement keeps absent and nil apart, so callers check the wrapper for null and then its
	 // value before reading the list.
	 @XmlElementRef(name = "Highlights", namespace = "http://sytavia.de/imagingservice/", type = JAXBElement.class, required = false)
	    
	    protected JAXBElement<ArrayOfHighlight> highlights;
	    @XmlElementRef(name = "RequestedHighlight", namespace = "http://sytavia.de/imagingservice/", type = JAXBElement.class, required = false)
	    
	    protected JAXBElement<Highlight> requestedHighlight;

		public JAXBElement<ArrayOfHighlight> getHighlights() {
			return highlights;
		}
		public void setHighlights(JAXBElement<ArrayOfHighlight> highlights) {
			this.highlights = highlights;
		}

		// The same two-step check applies here: null wrapper first, then a possibly nil value.
		public JAXBElement<Highlight> getRequestedHighlight() {
			return requestedHighlight;
		}
		public void setRequestedHighlight(JAXBElement<Highlight> requestedHighlight) {
			this.requestedHighlight = requestedHighlight;
		}
}
