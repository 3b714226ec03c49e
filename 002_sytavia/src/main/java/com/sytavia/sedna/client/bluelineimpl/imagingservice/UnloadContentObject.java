/*
 * Request body for unloading one content object on the imaging service. JAXB writes its two
 * optional string elements in the service namespace, SessionID first and then ContentObjectID, as
 * fixed by propOrder.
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
    "contentObjectID"
})
@XmlRootElement(name = "UnloadContentObject")
public class UnloadContentObject {

    // Held as a JAXBElement rather than a plain String, so callers must build the wrapper,
    // typically through the package ObjectFactory. A null field leaves the element out of the XML.
    @XmlElementRef(name = "SessionID", namespace = "http://sytavia.de/imagingservice/", type = JAXBElement.class, required = false)
    protected JAXBElement<String> sessionID;
    @XmlElementRef(name = "ContentObjectID", namespace = "http://sytavia.de/imagingservice/", type = JAXBElement.class, required = false)
    protected JAXBElement<String> contentObjectID;

    public JAXBElement<String> getSessionID() {
        return sessionID;
    }

    // Stores the wrapper exactly as passed, with no copy or check.
    public void setSessionID(JAXBElement<String> value) {
        this.sessionID = ((JAXBElement<String> ) value);
    }

    public JAXBElement<String> getContentObjectID() {
        return contentObjectID;
    }

    public void setContentObjectID(JAXBElement<String> value) {
        this.contentObjectID = ((JAXBElement<String> ) value);
    }

}
