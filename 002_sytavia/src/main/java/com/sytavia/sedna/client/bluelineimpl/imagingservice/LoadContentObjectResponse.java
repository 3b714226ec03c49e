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
 *         &lt;element ref="{http://sytavia.de/imagingservice/}LoadContentObjectResult" minOccurs="0"/>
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
    "loadContentObjectResult"
})
@XmlRootElement(name = "LoadContentObjectResponse")
public class LoadContentObjectResponse {

    // Reply to LoadContentObject. Reading the result takes two null checks: the wrapper is null
    // when the element was absent, and getValue() is null when the element was present but nil.
    @XmlElementRef(name = "LoadContentObjectResult", namespace = "http://sytavia.de/imagingservice/", type = JAXBElement.class, required = false)
    protected JAXBElement<RenderObjectInfo> loadContentObjectResult;

    /**
     * Gets the value of the loadContentObjectResult property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link RenderObjectInfo }{@code >}
     *     
     */
    public JAXBElement<RenderObjectInfo> getLoadContentObjectResult() {
        // Returns the stored wrapper itself, so changes to its value show through this object.
        return loadContentObjectResult;
    }

    /**
     * Sets the value of the loadContentObjectResult property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link RenderObjectInfo }{@code >}
     *     
     */
    public void setLoadContentObjectResult(JAXBElement<RenderObjectInfo> value) {
        this.loadContentObjectResult = ((JAXBElement<RenderObjectInfo> ) value);
    }

}
