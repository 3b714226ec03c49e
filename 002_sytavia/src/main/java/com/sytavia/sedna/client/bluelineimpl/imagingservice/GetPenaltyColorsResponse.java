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
 *         &lt;element name="GetPenaltyColorsResult" type="ArrayOfPenaltyColor" minOccurs="0"/&gt;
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
    "getPenaltyColorsResult"
})
@XmlRootElement(name = "GetPenaltyColorsResponse")
public class GetPenaltyColorsResponse {

    // The result is a single ArrayOfPenaltyColor wrapper, not a Java list. A null field or a nil
    // wrapper means no array was returned, which is distinct from an empty array.
    @XmlElementRef(name = "GetPenaltyColorsResult", namespace = "http://sytavia.de/imagingservice/", type = JAXBElement.class, required = false)
    protected JAXBElement<ArrayOfPenaltyColor> getPenaltyColorsResult;

    /**
     * Gets the value of the getPenaltyColorsResult property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link ArrayOfPenaltyColor }{@code >}
     *     
     */
    public JAXBElement<ArrayOfPenaltyColor> getGetPenaltyColorsResult() {
        return getPenaltyColorsResult;
    }

    /**
     * Sets the value of the getPenaltyColorsResult property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link ArrayOfPenaltyColor }{@code >}
     *     
     */
    public void setGetPenaltyColorsResult(JAXBElement<ArrayOfPenaltyColor> value) {
        this.getPenaltyColorsResult = value;
    }

}
