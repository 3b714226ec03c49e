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
 *         &lt;element ref="{http://sytavia.de/imagingservice/}ContentObject" minOccurs="0"/>
 *         &lt;element name="PageCountDeterminationThreshold" type="{http://www.w3.org/2001/XMLSchema}long" minOccurs="0"/>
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
    "contentObject",
    "pageCountDeterminationThreshold"
})
@XmlRootElement(name = "LoadContentObject")
public class LoadContentObject {

    // Request body for LoadContentObject. Fields are written in propOrder order, and propOrder
    // names these Java fields, so renaming a field without updating it breaks the JAXB context.
    // With field access, JAXB sets the fields directly, and the setters do not run during
    // unmarshalling.
    @XmlElementRef(name = "SessionID", namespace = "http://sytavia.de/imagingservice/", type = JAXBElement.class, required = false)
    protected JAXBElement<String> sessionID;
    // Wraps ContentObjectDescription. The JAXBElement must carry the ContentObject name in the
    // service namespace, because that name is the one written.
    @XmlElementRef(name = "ContentObject", namespace = "http://sytavia.de/imagingservice/", type = JAXBElement.class, required = false)
    protected JAXBElement<ContentObjectDescription> contentObject;
    // Null leaves the element out of the request. Any Long, including zero or a negative value, is
    // sent as given.
    @XmlElement(name = "PageCountDeterminationThreshold")
    protected Long pageCountDeterminationThreshold;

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
     * Gets the value of the contentObject property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link ContentObjectDescription }{@code >}
     *     
     */
    public JAXBElement<ContentObjectDescription> getContentObject() {
        return contentObject;
    }

    /**
     * Sets the value of the contentObject property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link ContentObjectDescription }{@code >}
     *     
     */
    public void setContentObject(JAXBElement<ContentObjectDescription> value) {
        this.contentObject = ((JAXBElement<ContentObjectDescription> ) value);
    }

    /**
     * Gets the value of the pageCountDeterminationThreshold property.
     * 
     * @return
     *     possible object is
     *     {@link Long }
     *     
     */
    public Long getPageCountDeterminationThreshold() {
        return pageCountDeterminationThreshold;
    }

    /**
     * Sets the value of the pageCountDeterminationThreshold property.
     * 
     * @param value
     *     allowed object is
     *     {@link Long }
     *     
     */
    public void setPageCountDeterminationThreshold(Long value) {
        this.pageCountDeterminationThreshold = value;
    }

}
