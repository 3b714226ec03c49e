package com.sytavia.sedna.client.bluelineimpl.imagingservice;

import java.io.Serializable;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for RenderFault complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="RenderFault">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="Code" type="{http://sytavia.de/imagingservice/}FaultType" minOccurs="0"/>
 *         &lt;element ref="{http://sytavia.de/imagingservice/}Details" minOccurs="0"/>
 *         &lt;element ref="{http://sytavia.de/imagingservice/}Source" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RenderFault", propOrder = {
    "code",
    "details",
    "source"
})
public class RenderFault implements Serializable {

    // RenderFault is Serializable, and this fixed serialVersionUID decides whether serialized
    // instances can be read back. Changing it makes previously written instances fail to
    // deserialize with InvalidClassException.
    private final static long serialVersionUID = -244329457503063193L;
    // Code is a plain enum field, so null means no Code element was sent. Details and Source are
    // wrapped strings, and each may be absent, nil or text independently of Code.
    @XmlElement(name = "Code")
    protected FaultType code;
    // propOrder puts the fault fields in the order code, details, source, and that is also their
    // order in the written XML.
    @XmlElementRef(name = "Details", namespace = "http://sytavia.de/imagingservice/", type = JAXBElement.class, required = false)
    protected JAXBElement<String> details;
    @XmlElementRef(name = "Source", namespace = "http://sytavia.de/imagingservice/", type = JAXBElement.class, required = false)
    protected JAXBElement<String> source;

    /**
     * Gets the value of the code property.
     * 
     * @return
     *     possible object is
     *     {@link FaultType }
     *     
     */
    public FaultType getCode() {
        return code;
    }

    /**
     * Sets the value of the code property.
     * 
     * @param value
     *     allowed object is
     *     {@link FaultType }
     *     
     */
    public void setCode(FaultType value) {
        this.code = value;
    }

    /**
     * Gets the value of the details property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public JAXBElement<String> getDetails() {
        // A null wrapper and a nil value are distinct cases, so check both before reading the
        // detail text.
        return details;
    }

    /**
     * Sets the value of the details property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public void setDetails(JAXBElement<String> value) {
        this.details = ((JAXBElement<String> ) value);
    }

    /**
     * Gets the value of the source property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public JAXBElement<String> getSource() {
        return source;
    }

    /**
     * Sets the value of the source property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public void setSource(JAXBElement<String> value) {
        this.source = ((JAXBElement<String> ) value);
    }

}
