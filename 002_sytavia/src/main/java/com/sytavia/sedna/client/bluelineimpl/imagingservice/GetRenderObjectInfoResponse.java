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
 *         &lt;element name="GetRenderObjectInfoResult" type="RenderObjectInfo" minOccurs="0"/&gt;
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
    "getRenderObjectInfoResult"
})
@XmlRootElement(name = "GetRenderObjectInfoResponse")
public class GetRenderObjectInfoResponse {

    // Holds one optional RenderObjectInfo. A null field means the element was absent, and a
    // present wrapper may hold a nil value, so check both before use.
    @XmlElementRef(name = "GetRenderObjectInfoResult", namespace = "http://sytavia.de/imagingservice/", type = JAXBElement.class, required = false)
    protected JAXBElement<RenderObjectInfo> getRenderObjectInfoResult;

    /**
     * Gets the value of the getRenderObjectInfoResult property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link RenderObjectInfo }{@code >}
     *     
     */
    public JAXBElement<RenderObjectInfo> getGetRenderObjectInfoResult() {
        return getRenderObjectInfoResult;
    }

    /**
     * Sets the value of the getRenderObjectInfoResult property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link RenderObjectInfo }{@code >}
     *     
     */
    public void setGetRenderObjectInfoResult(JAXBElement<RenderObjectInfo> value) {
        this.getRenderObjectInfoResult = value;
    }

}
