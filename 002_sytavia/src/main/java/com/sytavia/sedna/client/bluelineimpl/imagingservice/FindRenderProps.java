package com.sytavia.sedna.client.bluelineimpl.imagingservice;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for FindRenderProps complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="FindRenderProps"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="FocusColor" type="{http://www.w3.org/2001/XMLSchema}unsignedInt" minOccurs="0"/&gt;
 *         &lt;element name="FocussedHit" type="FindResult" minOccurs="0"/&gt;
 *         &lt;element name="HitColor" type="{http://www.w3.org/2001/XMLSchema}unsignedInt" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FindRenderProps", propOrder = {
    "focusColor",
    "focussedHit",
    "hitColor"
})
public class FindRenderProps {

    // xs:unsignedInt ranges from 0 to 4294967295, beyond int, so it is held in a Long.
    // XmlSchemaType keeps the schema type on output. The setter does not check that range.
    @XmlElement(name = "FocusColor")
    @XmlSchemaType(name = "unsignedInt")
    protected Long focusColor;
    // A null field omits FocussedHit, and a wrapper flagged nil sends it explicitly as nil. The
    // element name is spelled FocussedHit, exactly as in the schema.
    @XmlElementRef(name = "FocussedHit", namespace = "http://sytavia.de/imagingservice/", type = JAXBElement.class, required = false)
    protected JAXBElement<FindResult> focussedHit;
    // Uses the same unsignedInt-to-Long mapping as FocusColor. Null leaves HitColor out of the
    // message.
    @XmlElement(name = "HitColor")
    @XmlSchemaType(name = "unsignedInt")
    protected Long hitColor;

    /**
     * Gets the value of the focusColor property.
     * 
     * @return
     *     possible object is
     *     {@link Long }
     *     
     */
    public Long getFocusColor() {
        return focusColor;
    }

    /**
     * Sets the value of the focusColor property.
     * 
     * @param value
     *     allowed object is
     *     {@link Long }
     *     
     */
    public void setFocusColor(Long value) {
        this.focusColor = value;
    }

    /**
     * Gets the value of the focussedHit property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link FindResult }{@code >}
     *     
     */
    public JAXBElement<FindResult> getFocussedHit() {
        return focussedHit;
    }

    /**
     * Sets the value of the focussedHit property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link FindResult }{@code >}
     *     
     */
    public void setFocussedHit(JAXBElement<FindResult> value) {
        this.focussedHit = value;
    }

    /**
     * Gets the value of the hitColor property.
     * 
     * @return
     *     possible object is
     *     {@link Long }
     *     
     */
    public Long getHitColor() {
        return hitColor;
    }

    /**
     * Sets the value of the hitColor property.
     * 
     * @param value
     *     allowed object is
     *     {@link Long }
     *     
     */
    public void setHitColor(Long value) {
        this.hitColor = value;
    }

}
