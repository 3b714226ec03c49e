package com.sytavia.sedna.client.bluelineimpl.imagingservice;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for PageInfo complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="PageInfo">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="IndexOnPage" type="{http://www.w3.org/2001/XMLSchema}long" minOccurs="0"/>
 *         &lt;element name="OriginalDPI" type="{http://www.w3.org/2001/XMLSchema}long" minOccurs="0"/>
 *         &lt;element name="OriginalHeight" type="{http://www.w3.org/2001/XMLSchema}long" minOccurs="0"/>
 *         &lt;element name="OriginalWidth" type="{http://www.w3.org/2001/XMLSchema}long" minOccurs="0"/>
 *         &lt;element name="PageIndex" type="{http://www.w3.org/2001/XMLSchema}long" minOccurs="0"/>
 *         &lt;element name="PageRotation" type="{http://sytavia.de/imagingservice/}EnumPageRotation" minOccurs="0"/>
 *         &lt;element ref="{http://sytavia.de/imagingservice/}StreamPath" minOccurs="0"/>
 *         &lt;element name="StreamSize" type="{http://www.w3.org/2001/XMLSchema}long" minOccurs="0"/>
 *         &lt;element ref="{http://sytavia.de/imagingservice/}StreamURL" minOccurs="0"/>
 *         &lt;element name="TargetDPI" type="{http://www.w3.org/2001/XMLSchema}long" minOccurs="0"/>
 *         &lt;element name="TargetFormat" type="{http://sytavia.de/imagingservice/}EnumTargetFormat" minOccurs="0"/>
 *         &lt;element name="TargetHeight" type="{http://www.w3.org/2001/XMLSchema}long" minOccurs="0"/>
 *         &lt;element ref="{http://sytavia.de/imagingservice/}TargetMimeType" minOccurs="0"/>
 *         &lt;element name="TargetWidth" type="{http://www.w3.org/2001/XMLSchema}long" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PageInfo", propOrder = {
    "indexOnPage",
    "originalDPI",
    "originalHeight",
    "originalWidth",
    "pageIndex",
    "pageRotation",
    "streamPath",
    "streamSize",
    "streamURL",
    "targetDPI",
    "targetFormat",
    "targetHeight",
    "targetMimeType",
    "targetWidth"
})
public class PageInfo {

    // Per-page description returned inside RenderPage2Response. It is a named schema type without
    // XmlRootElement, so it cannot be marshalled as a document root unless it is wrapped in a
    // JAXBElement. All fourteen elements are optional. The plain Long and enum fields are null
    // when absent, and the three string fields use JAXBElement wrappers to keep nil apart from
    // absent.
    @XmlElement(name = "IndexOnPage")
    protected Long indexOnPage;
    // OriginalDPI, OriginalHeight and OriginalWidth are separate nullable values. Any one may be
    // absent while the others are present, so check each before combining them.
    @XmlElement(name = "OriginalDPI")
    protected Long originalDPI;
    @XmlElement(name = "OriginalHeight")
    protected Long originalHeight;
    @XmlElement(name = "OriginalWidth")
    protected Long originalWidth;
    // PageIndex is a separate element from IndexOnPage. The two are mapped independently, and
    // setting one does not touch the other.
    @XmlElement(name = "PageIndex")
    protected Long pageIndex;
    // Null means no PageRotation element was sent; it is not a default rotation.
    @XmlElement(name = "PageRotation")
    protected EnumPageRotation pageRotation;
    // StreamPath, StreamURL and TargetMimeType are element references. The name written comes from
    // the JAXBElement, so a wrapper built with another QName is written under that other name.
    @XmlElementRef(name = "StreamPath", namespace = "http://sytavia.de/imagingservice/", type = JAXBElement.class, required = false)
    protected JAXBElement<String> streamPath;
    // StreamSize is a plain Long, so a missing size reads as null, not zero.
    @XmlElement(name = "StreamSize")
    protected Long streamSize;
    @XmlElementRef(name = "StreamURL", namespace = "http://sytavia.de/imagingservice/", type = JAXBElement.class, required = false)
    protected JAXBElement<String> streamURL;
    // The target values mirror the original ones. Each is optional and null independently of the
    // rest.
    @XmlElement(name = "TargetDPI")
    protected Long targetDPI;
    // TargetFormat and the TargetMimeType wrapper are separate elements, and nothing in this class
    // keeps them consistent with each other.
    @XmlElement(name = "TargetFormat")
    protected EnumTargetFormat targetFormat;
    @XmlElement(name = "TargetHeight")
    protected Long targetHeight;
    @XmlElementRef(name = "TargetMimeType", namespace = "http://sytavia.de/imagingservice/", type = JAXBElement.class, required = false)
    protected JAXBElement<String> targetMimeType;
    @XmlElement(name = "TargetWidth")
    protected Long targetWidth;

    /**
     * Gets the value of the indexOnPage property.
     * 
     * @return
     *     possible object is
     *     {@link Long }
     *     
     */
    public Long getIndexOnPage() {
        return indexOnPage;
    }

    /**
     * Sets the value of the indexOnPage property.
     * 
     * @param value
     *     allowed object is
     *     {@link Long }
     *     
     */
    public void setIndexOnPage(Long value) {
        // Setters store the reference as given, with no range check. Negative indexes or sizes
        // pass through unchanged.
        this.indexOnPage = value;
    }

    /**
     * Gets the value of the originalDPI property.
     * 
     * @return
     *     possible object is
     *     {@link Long }
     *     
     */
    public Long getOriginalDPI() {
        return originalDPI;
    }

    /**
     * Sets the value of the originalDPI property.
     * 
     * @param value
     *     allowed object is
     *     {@link Long }
     *     
     */
    public void setOriginalDPI(Long value) {
        this.originalDPI = value;
    }

    /**
     * Gets the value of the originalHeight property.
     * 
     * @return
     *     possible object is
     *     {@link Long }
     *     
     */
    public Long getOriginalHeight() {
        return originalHeight;
    }

    /**
     * Sets the value of the originalHeight property.
     * 
     * @param value
     *     allowed object is
     *     {@link Long }
     *     
     */
    public void setOriginalHeight(Long value) {
        this.originalHeight = value;
    }

    /**
     * Gets the value of the originalWidth property.
     * 
     * @return
     *     possible object is
     *     {@link Long }
     *     
     */
    public Long getOriginalWidth() {
        return originalWidth;
    }

    /**
     * Sets the value of the originalWidth property.
     * 
     * @param value
     *     allowed object is
     *     {@link Long }
     *     
     */
    public void setOriginalWidth(Long value) {
        this.originalWidth = value;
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
     * Gets the value of the pageRotation property.
     * 
     * @return
     *     possible object is
     *     {@link EnumPageRotation }
     *     
     */
    public EnumPageRotation getPageRotation() {
        return pageRotation;
    }

    /**
     * Sets the value of the pageRotation property.
     * 
     * @param value
     *     allowed object is
     *     {@link EnumPageRotation }
     *     
     */
    public void setPageRotation(EnumPageRotation value) {
        this.pageRotation = value;
    }

    /**
     * Gets the value of the streamPath property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public JAXBElement<String> getStreamPath() {
        // Null means no StreamPath element. A non-null wrapper with a null value means the element
        // was sent as nil.
        return streamPath;
    }

    /**
     * Sets the value of the streamPath property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public void setStreamPath(JAXBElement<String> value) {
        // Passing null removes StreamPath from the next marshalled output.
        this.streamPath = ((JAXBElement<String> ) value);
    }

    /**
     * Gets the value of the streamSize property.
     * 
     * @return
     *     possible object is
     *     {@link Long }
     *     
     */
    public Long getStreamSize() {
        return streamSize;
    }

    /**
     * Sets the value of the streamSize property.
     * 
     * @param value
     *     allowed object is
     *     {@link Long }
     *     
     */
    public void setStreamSize(Long value) {
        this.streamSize = value;
    }

    /**
     * Gets the value of the streamURL property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public JAXBElement<String> getStreamURL() {
        return streamURL;
    }

    /**
     * Sets the value of the streamURL property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public void setStreamURL(JAXBElement<String> value) {
        this.streamURL = ((JAXBElement<String> ) value);
    }

    /**
     * Gets the value of the targetDPI property.
     * 
     * @return
     *     possible object is
     *     {@link Long }
     *     
     */
    public Long getTargetDPI() {
        return targetDPI;
    }

    /**
     * Sets the value of the targetDPI property.
     * 
     * @param value
     *     allowed object is
     *     {@link Long }
     *     
     */
    public void setTargetDPI(Long value) {
        this.targetDPI = value;
    }

    /**
     * Gets the value of the targetFormat property.
     * 
     * @return
     *     possible object is
     *     {@link EnumTargetFormat }
     *     
     */
    public EnumTargetFormat getTargetFormat() {
        return targetFormat;
    }

    /**
     * Sets the value of the targetFormat property.
     * 
     * @param value
     *     allowed object is
     *     {@link EnumTargetFormat }
     *     
     */
    public void setTargetFormat(EnumTargetFormat value) {
        this.targetFormat = value;
    }

    /**
     * Gets the value of the targetHeight property.
     * 
     * @return
     *     possible object is
     *     {@link Long }
     *     
     */
    public Long getTargetHeight() {
        return targetHeight;
    }

    /**
     * Sets the value of the targetHeight property.
     * 
     * @param value
     *     allowed object is
     *     {@link Long }
     *     
     */
    public void setTargetHeight(Long value) {
        this.targetHeight = value;
    }

    /**
     * Gets the value of the targetMimeType property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public JAXBElement<String> getTargetMimeType() {
        return targetMimeType;
    }

    /**
     * Sets the value of the targetMimeType property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public void setTargetMimeType(JAXBElement<String> value) {
        this.targetMimeType = ((JAXBElement<String> ) value);
    }

    /**
     * Gets the value of the targetWidth property.
     * 
     * @return
     *     possible object is
     *     {@link Long }
     *     
     */
    public Long getTargetWidth() {
        return targetWidth;
    }

    /**
     * Sets the value of the targetWidth property.
     * 
     * @param value
     *     allowed object is
     *     {@link Long }
     *     
     */
    public void setTargetWidth(Long value) {
        // Because field access is used, JAXB fills these fields directly while unmarshalling, and
        // logic added to a setter would not run then.
        this.targetWidth = value;
    }

}
