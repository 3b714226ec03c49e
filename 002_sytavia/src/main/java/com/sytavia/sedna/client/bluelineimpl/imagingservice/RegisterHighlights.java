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
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{http://sytavia.de/imagingservice/}SessionID" minOccurs="0"/>
 *         &lt;element ref="{http://sytavia.de/imagingservice/}ContentObjectID" minOccurs="0"/>
 *         &lt;element ref="{http://sytavia.de/imagingservice/}HighlightTerms" minOccurs="0"/>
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
    "highlightTerms"
})
@XmlRootElement(name = "RegisterHighlights")
public class RegisterHighlights {

    // Request body for RegisterHighlights. All three elements are optional references in the
    // service namespace, written in propOrder order: session, content object, terms. A null field
    // drops its element from the request, and the schema allows any of them to be missing.
    @XmlElementRef(name = "SessionID", namespace = "http://sytavia.de/imagingservice/", type = JAXBElement.class, required = false)
    protected JAXBElement<String> sessionID;
    // ContentObjectID and SessionID are both JAXBElement<String>, so the compiler will not catch
    // swapped arguments. Only the QName inside each wrapper tells them apart on the wire.
    @XmlElementRef(name = "ContentObjectID", namespace = "http://sytavia.de/imagingservice/", type = JAXBElement.class, required = false)
    protected JAXBElement<String> contentObjectID;
    // HighlightTerms wraps ArrayOfHighlightTerm. A wrapper with a null value is written as nil,
    // which is not the same as leaving the element out.
    @XmlElementRef(name = "HighlightTerms", namespace = "http://sytavia.de/imagingservice/", type = JAXBElement.class, required = false)
    protected JAXBElement<ArrayOfHighlightTerm> highlightTerms;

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
     * Gets the value of the highlightTerms property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link ArrayOfHighlightTerm }{@code >}
     *     
     */
    public JAXBElement<ArrayOfHighlightTerm> getHighlightTerms() {
        return highlightTerms;
    }

    /**
     * Sets the value of the highlightTerms property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link ArrayOfHighlightTerm }{@code >}
     *     
     */
    public void setHighlightTerms(JAXBElement<ArrayOfHighlightTerm> value) {
        this.highlightTerms = ((JAXBElement<ArrayOfHighlightTerm> ) value);
    }

}
