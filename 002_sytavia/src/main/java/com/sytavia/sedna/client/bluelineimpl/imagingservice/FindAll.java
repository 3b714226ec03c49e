/*
 * Root element FindAll with the same three optional fields, in the same order, as Find: session
 * ID, content object ID and a FindDescription. Only the root element name differs, so the two are
 * separate operations to the binding layer.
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
@XmlRootElement(name = "FindAll")
public class FindAll {

    // Null when the element is missing, rather than an empty string.
    @XmlElementRef(name = "SessionID", namespace = "http://sytavia.de/imagingservice/", type = JAXBElement.class, required = false)
    protected JAXBElement<String> sessionID;
    @XmlElementRef(name = "ContentObjectID", namespace = "http://sytavia.de/imagingservice/", type = JAXBElement.class, required = false)
    protected JAXBElement<String> contentObjectID;
    // Search criteria as a nested FindDescription; null when omitted.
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

    // Stores the given wrapper without copying; null omits FindWhat.
    public void setFindWhat(JAXBElement<FindDescription> value) {
        this.findWhat = value;
    }

}
