/*
 * Request body that asks the imaging service to unregister highlights. JAXB writes its three
 * optional string elements in the service namespace in the propOrder sequence: session, content
 * object, then highlight.
 */
package com.sytavia.sedna.client.bluelineimpl.imagingservice;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "sessionID",
    "contentObjectID",
    "highlightID"
})
@XmlRootElement(name = "UnregisterHighlights")
public class UnregisterHighlights {

    // Each element is wrapped in a JAXBElement so it can be left out when the field is null.
    // Callers create the wrappers, for example through the ObjectFactory.
    @XmlElementRef(name = "SessionID", namespace = "http://sytavia.de/imagingservice/", type = JAXBElement.class, required = false)
    protected JAXBElement<String> sessionID;
    @XmlElementRef(name = "ContentObjectID", namespace = "http://sytavia.de/imagingservice/", type = JAXBElement.class, required = false)
    protected JAXBElement<String> contentObjectID;
    // This XML name starts lower-case, unlike SessionID and ContentObjectID, so the element is
    // written as highlightID. Changing the spelling changes the element that is sent.
    @XmlElementRef(name = "highlightID", namespace = "http://sytavia.de/imagingservice/", type = JAXBElement.class, required = false)
    protected JAXBElement<String> highlightID;

    public JAXBElement<String> getSessionID() {
        return sessionID;
    }

    public void setSessionID(JAXBElement<String> value) {
        this.sessionID = ((JAXBElement<String> ) value);
    }

    public JAXBElement<String> getContentObjectID() {
        return contentObjectID;
    }

    public void setContentObjectID(JAXBElement<String> value) {
        this.contentObjectID = ((JAXBElement<String> ) value);
    }

    public JAXBElement<String> getHighlightID() {
        return highlightID;
    }

    public void setHighlightID(JAXBElement<String> value) {
        this.highlightID = ((JAXBElement<String> ) value);
    }

}
