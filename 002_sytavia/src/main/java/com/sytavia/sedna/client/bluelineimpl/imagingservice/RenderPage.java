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
 *         &lt;element ref="{http://sytavia.de/imagingservice/}TargetFormats" minOccurs="0"/>
 *         &lt;element name="PageIndex" type="{http://www.w3.org/2001/XMLSchema}long" minOccurs="0"/>
 *         &lt;element name="Width" type="{http://www.w3.org/2001/XMLSchema}long" minOccurs="0"/>
 *         &lt;element name="Height" type="{http://www.w3.org/2001/XMLSchema}long" minOccurs="0"/>
 *         &lt;element name="DPI" type="{http://www.w3.org/2001/XMLSchema}long" minOccurs="0"/>
 *         &lt;element name="Stretch" type="{http://sytavia.de/imagingservice/}StretchType" minOccurs="0"/>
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
    "targetFormats",
    "pageIndex",
    "width",
    "height",
    "dpi",
    "stretch"
})
@XmlRootElement(name = "RenderPage")
public class RenderPage {

    // Request body for RenderPage. Elements are written in propOrder order, which must follow the
    // schema sequence: session, content object, target formats, page index, width, height, DPI,
    // stretch. propOrder lists Java field names, so renaming a field requires updating it.
    @XmlElementRef(name = "SessionID", namespace = "http://sytavia.de/imagingservice/", type = JAXBElement.class, required = false)
    protected JAXBElement<String> sessionID;
    @XmlElementRef(name = "ContentObjectID", namespace = "http://sytavia.de/imagingservice/", type = JAXBElement.class, required = false)
    protected JAXBElement<String> contentObjectID;
    // TargetFormats wraps the list type ArrayOfEnumTargetFormat inside a JAXBElement. A null field
    // omits the element, and a wrapper with a null value sends it as nil. An empty array object is
    // a third case.
    @XmlElementRef(name = "TargetFormats", namespace = "http://sytavia.de/imagingservice/", type = JAXBElement.class, required = false)
    protected JAXBElement<ArrayOfEnumTargetFormat> targetFormats;
    // PageIndex, Width, Height and DPI are boxed Longs. Null drops the element, while zero is sent
    // as the value 0, so zero and unset are different requests.
    @XmlElement(name = "PageIndex")
    protected Long pageIndex;
    @XmlElement(name = "Width")
    protected Long width;
    @XmlElement(name = "Height")
    protected Long height;
    // The field is named dpi while the element is DPI. The XmlElement name, not the field name,
    // decides the element written.
    @XmlElement(name = "DPI")
    protected Long dpi;
    // Stretch is a plain enum element, and null means no Stretch element is sent.
    @XmlElement(name = "Stretch")
    protected StretchType stretch;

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
     * Gets the value of the targetFormats property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link ArrayOfEnumTargetFormat }{@code >}
     *     
     */
    public JAXBElement<ArrayOfEnumTargetFormat> getTargetFormats() {
        return targetFormats;
    }

    /**
     * Sets the value of the targetFormats property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link ArrayOfEnumTargetFormat }{@code >}
     *     
     */
    public void setTargetFormats(JAXBElement<ArrayOfEnumTargetFormat> value) {
        this.targetFormats = ((JAXBElement<ArrayOfEnumTargetFormat> ) value);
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
        // The index is stored as given, with no range check against a page count.
        this.pageIndex = value;
    }

    /**
     * Gets the value of the width property.
     * 
     * @return
     *     possible object is
     *     {@link Long }
     *     
     */
    public Long getWidth() {
        return width;
    }

    /**
     * Sets the value of the width property.
     * 
     * @param value
     *     allowed object is
     *     {@link Long }
     *     
     */
    public void setWidth(Long value) {
        // Width and Height are set independently, so either can be sent without the other.
        this.width = value;
    }

    /**
     * Gets the value of the height property.
     * 
     * @return
     *     possible object is
     *     {@link Long }
     *     
     */
    public Long getHeight() {
        return height;
    }

    /**
     * Sets the value of the height property.
     * 
     * @param value
     *     allowed object is
     *     {@link Long }
     *     
     */
    public void setHeight(Long value) {
        this.height = value;
    }

    /**
     * Gets the value of the dpi property.
     * 
     * @return
     *     possible object is
     *     {@link Long }
     *     
     */
    public Long getDPI() {
        // The accessor names use DPI to match the element, while propOrder refers to the field
        // name dpi.
        return dpi;
    }

    /**
     * Sets the value of the dpi property.
     * 
     * @param value
     *     allowed object is
     *     {@link Long }
     *     
     */
    public void setDPI(Long value) {
        this.dpi = value;
    }

    /**
     * Gets the value of the stretch property.
     * 
     * @return
     *     possible object is
     *     {@link StretchType }
     *     
     */
    public StretchType getStretch() {
        return stretch;
    }

    /**
     * Sets the value of the stretch property.
     * 
     * @param value
     *     allowed object is
     *     {@link StretchType }
     *     
     */
    public void setStretch(StretchType value) {
        this.stretch = value;
    }

}
