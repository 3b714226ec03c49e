package com.sytavia.sedna.client.bluelineimpl.imagingservice;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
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
 *         &lt;element ref="{http://sytavia.de/imagingservice/}SessionID" minOccurs="0"/>
 *         &lt;element ref="{http://sytavia.de/imagingservice/}ContentObjectID" minOccurs="0"/>
 *         &lt;element name="PageIndex" type="{http://www.w3.org/2001/XMLSchema}long" minOccurs="0"/>
 *         &lt;element ref="{http://sytavia.de/imagingservice/}rp" minOccurs="0"/>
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
    "sessionID",
    "contentObjectID",
    "pageIndex",
    "rp"
})
@XmlRootElement(name = "RenderPage2")
public class RenderPage2 {

    // Request body for RenderPage2. It carries the same SessionID, ContentObjectID and PageIndex
    // elements as RenderPage. In place of the TargetFormats, Width, Height, DPI and Stretch
    // elements of RenderPage, it has a single rp element of type RenderProps.
    @XmlElementRef(name = "SessionID", namespace = "http://sytavia.de/imagingservice/", type = JAXBElement.class, required = false)
    protected JAXBElement<String> sessionID;
    @XmlElementRef(name = "ContentObjectID", namespace = "http://sytavia.de/imagingservice/", type = JAXBElement.class, required = false)
    protected JAXBElement<String> contentObjectID;
    // PageIndex is a plain element, not a reference. Null omits it, and zero is sent as 0.
    @XmlElement(name = "PageIndex")
    protected Long pageIndex;
    // The element name is lower-case rp in the service namespace. The JAXBElement must carry
    // exactly that QName, because an element reference writes whatever name the wrapper holds.
    @XmlElementRef(name = "rp", namespace = "http://sytavia.de/imagingservice/", type = JAXBElement.class, required = false)
    protected JAXBElement<RenderProps> rp;

    /**
     * Gets the value of the sessionID property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public JAXBElement<String> getSessionID() {
        return sessionID;
    }

    /**
     * Sets the value of the sessionID property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public void setSessionID(JAXBElement<String> value) {
        this.sessionID = ((JAXBElement<String> ) value);
    }

    /**
     * Gets the value of the contentObjectID property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public JAXBElement<String> getContentObjectID() {
        return contentObjectID;
    }

    /**
     * Sets the value of the contentObjectID property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public void setContentObjectID(JAXBElement<String> value) {
        this.contentObjectID = ((JAXBElement<String> ) value);
    }

    /**
     * Gets the value of the pageIndex property.
     * 
     * @return
     *     possible object is
     *     {@link Long }
     *     
     */
    public Long getPageIndex() {
        return pageIndex;
    }

    /**
     * Sets the value of the pageIndex property.
     * 
     * @param value
     *     allowed object is
     *     {@link Long }
     *     
     */
    public void setPageIndex(Long value) {
        this.pageIndex = value;
    }

    /**
     * Gets the value of the rp property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link RenderProps }{@code >}
     *     
     */
    public JAXBElement<RenderProps> getRp() {
        // Null means no rp element. A wrapper whose value is null means rp was sent as nil.
        return rp;
    }

    /**
     * Sets the value of the rp property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link RenderProps }{@code >}
     *     
     */
    public void setRp(JAXBElement<RenderProps> value) {
        // Stores the caller's wrapper directly, so later changes to it alter this request.
        this.rp = ((JAXBElement<RenderProps> ) value);
    }

}
