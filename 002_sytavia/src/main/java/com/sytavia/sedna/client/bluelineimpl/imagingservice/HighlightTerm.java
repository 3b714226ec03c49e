/*
 * Pairs a search term's text with a Float penalty as an XML-bound type whose annotated fields
 * decide the element names and their sequence.
 */
package com.sytavia.sedna.client.bluelineimpl.imagingservice;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HighlightTerm", propOrder = {
    "penalty",
    "text"
})
public class HighlightTerm {
	// Boxed, so a null penalty omits the element instead of sending 0.0.
	@XmlElement(name = "Penalty")
    
    protected Float penalty;
    // The wrapped text can be absent, nil or a string; setText needs a JAXBElement that carries
    // the Text element name.
    @XmlElementRef(name = "Text", namespace = "http://sytavia.de/imagingservice/", type = JAXBElement.class, required = false)
    
    protected JAXBElement<String> text;

	public Float getPenalty() {
		return penalty;
	}
	public void setPenalty(Float penalty) {
		this.penalty = penalty;
	}

	public JAXBElement<String> getText() {
		return text;
	}

	public void setText(JAXBElement<String> text) {
		this.text = text;
	}
	
	
}
