package com.sytavia.sedna.client.bluelineimpl.imagingservice;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for anonymous complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{http://sytavia.de/imagingservice/}RegisterHighlightsResult" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "registerHighlightsResult"
})
@XmlRootElement(name = "RegisterHighlightsResponse")
public class RegisterHighlightsResponse {

    // Reply to RegisterHighlights. The result is a plain string inside a JAXBElement. A null field
    // means there was no result element, and a null getValue() means the result was nil. Callers
    // must check both before using the text.
    @XmlElementRef(name = "RegisterHighlightsResult", namespace = "http://sytavia.de/imagingservice/", type = JAXBElement.class, required = false)
    protected JAXBElement<String> registerHighlightsResult;

    /**
     * Gets the value of the registerHighlightsResult property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public JAXBElement<String> getRegisterHighlightsResult() {
        return registerHighlightsResult;
    }

    /**
     * Sets the value of the registerHighlightsResult property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public void setRegisterHighlightsResult(JAXBElement<String> value) {
        // Stores the wrapper itself, so later changes to the caller's JAXBElement show through
        // this response.
        this.registerHighlightsResult = ((JAXBElement<String> ) value);
    }

}
