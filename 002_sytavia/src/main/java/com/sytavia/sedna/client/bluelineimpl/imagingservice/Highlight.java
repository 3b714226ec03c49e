package com.sytavia.sedna.client.bluelineimpl.imagingservice;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for Highlight complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="Highlight"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="Color" type="{http://www.w3.org/2001/XMLSchema}unsignedInt" minOccurs="0"/&gt;
 *         &lt;element name="Penalty" type="{http://www.w3.org/2001/XMLSchema}float" minOccurs="0"/&gt;
 *         &lt;element name="Position" type="HighlightPosition" minOccurs="0"/&gt;
 *         &lt;element name="Rectangle" type="HighlightRectangle" minOccurs="0"/&gt;
 *         &lt;element name="Text" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Highlight", propOrder = {
    "color",
    "penalty",
    "position",
    "rectangle",
    "text"
})
public class Highlight {

    // xs:unsignedInt spans 0 to 4294967295, which exceeds int, so it is held in a Long. A null
    // Color leaves the element out, and the setter does not check the range.
    @XmlElement(name = "Color")
    @XmlSchemaType(name = "unsignedInt")
    protected Long color;
    // Float matches xs:float. Null means no Penalty element was present, which is distinct from
    // 0.0.
    @XmlElement(name = "Penalty")
    protected Float penalty;
    // Position and Rectangle use the Highlight-specific types, not FindPosition and FindRectangle.
    // They are wrapped so that a null field omits the element and a nil-flagged wrapper sends it
    // as nil.
    @XmlElementRef(name = "Position", namespace = "http://sytavia.de/imagingservice/", type = JAXBElement.class, required = false)
    protected JAXBElement<HighlightPosition> position;
    @XmlElementRef(name = "Rectangle", namespace = "http://sytavia.de/imagingservice/", type = JAXBElement.class, required = false)
    protected JAXBElement<HighlightRectangle> rectangle;
    // propOrder puts Text last, after Rectangle. An empty string is sent as a present element.
    @XmlElementRef(name = "Text", namespace = "http://sytavia.de/imagingservice/", type = JAXBElement.class, required = false)
    protected JAXBElement<String> text;

    /**
     * Gets the value of the color property.
     * 
     * @return
     *     possible object is
     *     {@link Long }
     *     
     */
    public Long getColor() {
        return color;
    }

    /**
     * Sets the value of the color property.
     * 
     * @param value
     *     allowed object is
     *     {@link Long }
     *     
     */
    public void setColor(Long value) {
        this.color = value;
    }

    /**
     * Gets the value of the penalty property.
     * 
     * @return
     *     possible object is
     *     {@link Float }
     *     
     */
    public Float getPenalty() {
        // Returns the Float itself, which may be null, so unboxing it without a check throws.
        return penalty;
    }

    /**
     * Sets the value of the penalty property.
     * 
     * @param value
     *     allowed object is
     *     {@link Float }
     *     
     */
    public void setPenalty(Float value) {
        this.penalty = value;
    }

    /**
     * Gets the value of the position property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link HighlightPosition }{@code >}
     *     
     */
    public JAXBElement<HighlightPosition> getPosition() {
        return position;
    }

    /**
     * Sets the value of the position property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link HighlightPosition }{@code >}
     *     
     */
    public void setPosition(JAXBElement<HighlightPosition> value) {
        this.position = value;
    }

    /**
     * Gets the value of the rectangle property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link HighlightRectangle }{@code >}
     *     
     */
    public JAXBElement<HighlightRectangle> getRectangle() {
        return rectangle;
    }

    /**
     * Sets the value of the rectangle property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link HighlightRectangle }{@code >}
     *     
     */
    public void setRectangle(JAXBElement<HighlightRectangle> value) {
        this.rectangle = value;
    }

    /**
     * Gets the value of the text property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public JAXBElement<String> getText() {
        return text;
    }

    /**
     * Sets the value of the text property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public void setText(JAXBElement<String> value) {
        this.text = value;
    }

}
