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
 * &lt;complexType&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="GetHighlightsResult" type="HighlightResult" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "getHighlightsResult"
})
@XmlRootElement(name = "GetHighlightsResponse")
public class GetHighlightsResponse {

    // Same shape as GetHighlightsForPageResponse, but the element is named GetHighlightsResult.
    // Null means absent, and a present wrapper may still be nil.
    @XmlElementRef(name = "GetHighlightsResult", namespace = "http://sytavia.de/imagingservice/", type = JAXBElement.class, required = false)
    protected JAXBElement<HighlightResult> getHighlightsResult;

    /**
     * Gets the value of the getHighlightsResult property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link HighlightResult }{@code >}
     *     
     */
    public JAXBElement<HighlightResult> getGetHighlightsResult() {
        return getHighlightsResult;
    }

    /**
     * Sets the value of the getHighlightsResult property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link HighlightResult }{@code >}
     *     
     */
    public void setGetHighlightsResult(JAXBElement<HighlightResult> value) {
        this.getHighlightsResult = value;
    }

}
