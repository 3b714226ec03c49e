/*
 * Holds one highlight-navigation request as a JAXB-bound XML type: which highlight to start from,
 * how to move, and an optional page position. The elements are written in the order fixed by
 * propOrder. Because access is by field, the field annotations, not the accessor names, decide the
 * XML, and a null field leaves its element out.
 */
package com.sytavia.sedna.client.bluelineimpl.imagingservice;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HighlightNavigator", propOrder = {
    "highlightID",
    "navigationMode",
    "position"
})
public class HighlightNavigator {
	 // Wrapped in JAXBElement so an absent element and one explicitly marked nil stay distinct; a
	 // null reference omits HighlightID from the XML altogether.
	 @XmlElementRef(name = "HighlightID", namespace = "http://sytavia.de/imagingservice/", type = JAXBElement.class, required = false)
	    protected JAXBElement<String> highlightID;
	    // Plain element with no wrapper, so null here can only mean NavigationMode is left out.
	    @XmlElement(name = "NavigationMode")
	    protected EnumHighlightNavigation navigationMode;
	    @XmlElementRef(name = "Position", namespace = "http://sytavia.de/imagingservice/", type = JAXBElement.class, required = false)
	    protected JAXBElement<HighlightPosition> position;

		public JAXBElement<String> getHighlightID() {
			return highlightID;
		}

		public void setHighlightID(JAXBElement<String> highlightID) {
			this.highlightID = highlightID;
		}

		public EnumHighlightNavigation getNavigationMode() {
			return navigationMode;
		}

		public void setNavigationMode(EnumHighlightNavigation navigationMode) {
			this.navigationMode = navigationMode;
		}

		public JAXBElement<HighlightPosition> getPosition() {
			return position;
		}

		public void setPosition(JAXBElement<HighlightPosition> position) {
			this.position = position;
		}

}
