package com.sytavia.sedna.client.bluelineimpl.imagingservice;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for RenderObjectInfo complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="RenderObjectInfo">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{http://sytavia.de/imagingservice/}ContentObjectID" minOccurs="0"/>
 *         &lt;element ref="{http://sytavia.de/imagingservice/}Handle" minOccurs="0"/>
 *         &lt;element name="IsRasterImage" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/>
 *         &lt;element name="PageCount" type="{http://www.w3.org/2001/XMLSchema}long" minOccurs="0"/>
 *         &lt;element name="PageCountDeterminationThreshold" type="{http://www.w3.org/2001/XMLSchema}long" minOccurs="0"/>
 *         &lt;element name="PageCountProgress" type="{http://sytavia.de/imagingservice/}EnumPageCountProgress" minOccurs="0"/>
 *         &lt;element ref="{http://sytavia.de/imagingservice/}RenderLibrary" minOccurs="0"/>
 *         &lt;element ref="{http://sytavia.de/imagingservice/}StorageLocatorURL" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RenderObjectInfo", propOrder = {
    "contentObjectID",
    "handle",
    "isRasterImage",
    "pageCount",
    "pageCountDeterminationThreshold",
    "pageCountProgress",
    "renderLibrary",
    "storageLocatorURL"
})
public class RenderObjectInfo {

    // Result of LoadContentObject, carried inside LoadContentObjectResponse. It is a named type
    // without a root element, so it is only marshalled nested or wrapped in a JAXBElement. Every
    // element is optional. The string wrappers distinguish absent from nil, while the boxed fields
    // are simply null when absent.
    @XmlElementRef(name = "ContentObjectID", namespace = "http://sytavia.de/imagingservice/", type = JAXBElement.class, required = false)
    protected JAXBElement<String> contentObjectID;
    // Handle and ContentObjectID are both JAXBElement<String>. Only the QName inside each wrapper
    // keeps them apart when written, so swapping the wrappers changes which element each value
    // lands in.
    @XmlElementRef(name = "Handle", namespace = "http://sytavia.de/imagingservice/", type = JAXBElement.class, required = false)
    protected JAXBElement<String> handle;
    // This is a boxed Boolean: null means IsRasterImage was not sent, which is neither true nor
    // false. Unboxing it in a condition without a check throws NullPointerException.
    @XmlElement(name = "IsRasterImage")
    protected Boolean isRasterImage;
    // PageCount, PageCountDeterminationThreshold and PageCountProgress are independent optional
    // elements, and any subset of them may be present.
    @XmlElement(name = "PageCount")
    protected Long pageCount;
    // This has the same element name as the threshold sent in LoadContentObject, but it is a
    // separate field here. Nothing in these classes copies one into the other.
    @XmlElement(name = "PageCountDeterminationThreshold")
    protected Long pageCountDeterminationThreshold;
    @XmlElement(name = "PageCountProgress")
    protected EnumPageCountProgress pageCountProgress;
    // RenderLibrary and StorageLocatorURL are wrapped strings, written under their own QNames in
    // the service namespace.
    @XmlElementRef(name = "RenderLibrary", namespace = "http://sytavia.de/imagingservice/", type = JAXBElement.class, required = false)
    protected JAXBElement<String> renderLibrary;
    @XmlElementRef(name = "StorageLocatorURL", namespace = "http://sytavia.de/imagingservice/", type = JAXBElement.class, required = false)
    protected JAXBElement<String> storageLocatorURL;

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
     * Gets the value of the handle property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public JAXBElement<String> getHandle() {
        return handle;
    }

    /**
     * Sets the value of the handle property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public void setHandle(JAXBElement<String> value) {
        this.handle = ((JAXBElement<String> ) value);
    }

    /**
     * Gets the value of the isRasterImage property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isIsRasterImage() {
        // The getter is named isIsRasterImage because the is prefix for a Boolean is added to the
        // property name isRasterImage. JAXB reads the field, not this method, so renaming the
        // method affects only Java callers.
        return isRasterImage;
    }

    /**
     * Sets the value of the isRasterImage property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setIsRasterImage(Boolean value) {
        this.isRasterImage = value;
    }

    /**
     * Gets the value of the pageCount property.
     * 
     * @return
     *     possible object is
     *     {@link Long }
     *     
     */
    public Long getPageCount() {
        // Returns null rather than zero when no count was sent.
        return pageCount;
    }

    /**
     * Sets the value of the pageCount property.
     * 
     * @param value
     *     allowed object is
     *     {@link Long }
     *     
     */
    public void setPageCount(Long value) {
        this.pageCount = value;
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

    /**
     * Gets the value of the pageCountProgress property.
     * 
     * @return
     *     possible object is
     *     {@link EnumPageCountProgress }
     *     
     */
    public EnumPageCountProgress getPageCountProgress() {
        return pageCountProgress;
    }

    /**
     * Sets the value of the pageCountProgress property.
     * 
     * @param value
     *     allowed object is
     *     {@link EnumPageCountProgress }
     *     
     */
    public void setPageCountProgress(EnumPageCountProgress value) {
        this.pageCountProgress = value;
    }

    /**
     * Gets the value of the renderLibrary property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public JAXBElement<String> getRenderLibrary() {
        return renderLibrary;
    }

    /**
     * Sets the value of the renderLibrary property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public void setRenderLibrary(JAXBElement<String> value) {
        this.renderLibrary = ((JAXBElement<String> ) value);
    }

    /**
     * Gets the value of the storageLocatorURL property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public JAXBElement<String> getStorageLocatorURL() {
        return storageLocatorURL;
    }

    /**
     * Sets the value of the storageLocatorURL property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public void setStorageLocatorURL(JAXBElement<String> value) {
        this.storageLocatorURL = ((JAXBElement<String> ) value);
    }

}
