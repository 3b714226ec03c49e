/*
 * Root element Find carrying a session ID, a content object ID and a FindDescription that says
 * what to search for. Elements are written in that order. Each field is an optional JAXBElement
 * wrapper, so any of them can be null when absent, or present but nil.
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
    "findWhat"
})
@XmlRootElement(name = "Find")
public class Find {

    // Null when the element is missing; check the wrapper before reading its value.
    @XmlElementRef(name = "SessionID", namespace = "http://sytavia.de/imagingservice/", type = JAXBElement.class, required = false)
    protected JAXBElement<String> sessionID;
    @XmlElementRef(name = "ContentObjectID", namespace = "http://sytavia.de/imagingservice/", type = JAXBElement.class, required = false)
    protected JAXBElement<String> contentObjectID;
    // The search criteria as a nested FindDescription; null when omitted.
    @XmlElementRef(name = "FindWhat", namespace = "http://sytavia.de/imagingservice/", type = JAXBElement.class, required = false)
    protected JAXBElement<FindDescription> findWhat;

    public JAXBElement<String> getSessionID() {
        return sessionID;
    }

    public void setSessionID(JAXBElement<String> value) {
        this.sessionID = value;
    }

    public JAXBElement<String> getContentObjectID() {
        return contentObjectID;
    }

    public void setContentObjectID(JAXBElement<String> value) {
        this.contentObjectID = value;
    }

    public JAXBElement<FindDescription> getFindWhat() {
        return findWhat;
    }

    // Keeps the wrapper reference as given; null leaves FindWhat out of the XML.
    public void setFindWhat(JAXBElement<FindDescription> value) {
        this.findWhat = value;
    }

}
