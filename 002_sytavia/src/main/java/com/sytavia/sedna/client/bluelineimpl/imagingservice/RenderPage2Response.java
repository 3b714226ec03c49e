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
 *         &lt;element ref="{http://sytavia.de/imagingservice/}RenderPage2Result" minOccurs="0"/>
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
    "renderPage2Result"
})
@XmlRootElement(name = "RenderPage2Response")
public class RenderPage2Response {

    // Reply to RenderPage2. The result is a PageInfo wrapped in a JAXBElement under the
    // RenderPage2Result name. Reading the page info needs two checks: a null wrapper means there
    // was no result element, and a null getValue() means the result was nil.
    @XmlElementRef(name = "RenderPage2Result", namespace = "http://sytavia.de/imagingservice/", type = JAXBElement.class, required = false)
    protected JAXBElement<PageInfo> renderPage2Result;

    /**
     * Gets the value of the renderPage2Result property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link PageInfo }{@code >}
     *     
     */
    public JAXBElement<PageInfo> getRenderPage2Result() {
        // Returns the stored wrapper itself, not a copy.
        return renderPage2Result;
    }

    /**
     * Sets the value of the renderPage2Result property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link PageInfo }{@code >}
     *     
     */
    public void setRenderPage2Result(JAXBElement<PageInfo> value) {
        this.renderPage2Result = ((JAXBElement<PageInfo> ) value);
    }

}
