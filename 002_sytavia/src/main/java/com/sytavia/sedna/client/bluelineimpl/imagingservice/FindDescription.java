package com.sytavia.sedna.client.bluelineimpl.imagingservice;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for FindDescription complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="FindDescription"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="Direction" type="EnumFindDirection" minOccurs="0"/&gt;
 *         &lt;element name="MatchCase" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/&gt;
 *         &lt;element name="MatchWholeWord" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/&gt;
 *         &lt;element name="StartPosition" type="FindPosition" minOccurs="0"/&gt;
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
@XmlType(name = "FindDescription", propOrder = {
    "direction",
    "matchCase",
    "matchWholeWord",
    "startPosition",
    "text"
})
public class FindDescription {

    // Enum and boxed fields stay null when the element is absent, and JAXB then leaves Direction
    // out of the output. propOrder refers to these field names, so renaming a field without
    // updating propOrder makes building the JAXBContext fail.
    @XmlElement(name = "Direction")
    protected EnumFindDirection direction;
    // Null means MatchCase is not sent at all, which differs from sending false.
    @XmlElement(name = "MatchCase")
    protected Boolean matchCase;
    @XmlElement(name = "MatchWholeWord")
    protected Boolean matchWholeWord;
    // Wrapped in JAXBElement so that a null field omits StartPosition, while a wrapper flagged nil
    // sends the element explicitly as nil. The wrapper's name must be StartPosition in the
    // imagingservice namespace for XmlElementRef to bind it.
    @XmlElementRef(name = "StartPosition", namespace = "http://sytavia.de/imagingservice/", type = JAXBElement.class, required = false)
    protected JAXBElement<FindPosition> startPosition;
    // Text is wrapped the same way as StartPosition. An empty string is a present value and is
    // sent, unlike a null field.
    @XmlElementRef(name = "Text", namespace = "http://sytavia.de/imagingservice/", type = JAXBElement.class, required = false)
    protected JAXBElement<String> text;

    /**
     * Gets the value of the direction property.
     * 
     * @return
     *     possible object is
     *     {@link EnumFindDirection }
     *     
     */
    public EnumFindDirection getDirection() {
        return direction;
    }

    /**
     * Sets the value of the direction property.
     * 
     * @param value
     *     allowed object is
     *     {@link EnumFindDirection }
     *     
     */
    public void setDirection(EnumFindDirection value) {
        this.direction = value;
    }

    /**
     * Gets the value of the matchCase property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isMatchCase() {
        // Returns the Boolean itself, which may be null, so unboxing it without a check throws.
        return matchCase;
    }

    /**
     * Sets the value of the matchCase property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setMatchCase(Boolean value) {
        this.matchCase = value;
    }

    /**
     * Gets the value of the matchWholeWord property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isMatchWholeWord() {
        return matchWholeWord;
    }

    /**
     * Sets the value of the matchWholeWord property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setMatchWholeWord(Boolean value) {
        this.matchWholeWord = value;
    }

    /**
     * Gets the value of the startPosition property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link FindPosition }{@code >}
     *     
     */
    public JAXBElement<FindPosition> getStartPosition() {
        return startPosition;
    }

    /**
     * Sets the value of the startPosition property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link FindPosition }{@code >}
     *     
     */
    public void setStartPosition(JAXBElement<FindPosition> value) {
        this.startPosition = value;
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
