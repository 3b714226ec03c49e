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
 *         &lt;element name="GetHighlightsForPageResult" type="HighlightResult" minOccurs="0"/&gt;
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
    "getHighlightsForPageResult"
})
@XmlRootElement(name = "GetHighlightsForPageResponse")
public class GetHighlightsForPageResponse {

    // The response holds one optional HighlightResult under GetHighlightsForPageResult. A null
    // field means the element was missing, and a present wrapper can still carry a nil value, so
    // both cases need checking before use.
    @XmlElementRef(name = "GetHighlightsForPageResult", namespace = "http://sytavia.de/imagingservice/", type = JAXBElement.class, required = false)
    protected JAXBElement<HighlightResult> getHighlightsForPageResult;

    /**
     * Gets the value of the getHighlightsForPageResult property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link HighlightResult }{@code >}
     *     
     */
    public JAXBElement<HighlightResult> getGetHighlightsForPageResult() {
        return getHighlightsForPageResult;
    }

    /**
     * Sets the value of the getHighlightsForPageResult property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link HighlightResult }{@code >}
     *     
     */
    public void setGetHighlightsForPageResult(JAXBElement<HighlightResult> value) {
        this.getHighlightsForPageResult = value;
    }

}
