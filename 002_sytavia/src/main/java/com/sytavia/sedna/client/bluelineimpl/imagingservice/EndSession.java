/*
 * Root element EndSession carrying one optional session ID, wrapped so that an absent ID and a nil
 * ID stay distinct.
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
    "sessionID"
})
@XmlRootElement(name = "EndSession")
public class EndSession {

    // Optional element: the field is null when the ID is missing, so callers null-check before
    // calling getValue.
    @XmlElementRef(name = "SessionID", namespace = "http://sytavia.de/imagingservice/", type = JAXBElement.class, required = false)
    protected JAXBElement<String> sessionID;

    public JAXBElement<String> getSessionID() {
        return sessionID;
    }

    // Keeps the given wrapper; passing null leaves SessionID out of the XML.
    public void setSessionID(JAXBElement<String> value) {
        this.sessionID = value;
    }

}
