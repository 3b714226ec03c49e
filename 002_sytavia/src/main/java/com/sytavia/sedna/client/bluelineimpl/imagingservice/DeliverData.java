/*
 * Root element DeliverData with one optional value, a stream URI, wrapped so that absent and nil
 * can be told apart.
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
    "streamUri"
})
@XmlRootElement(name = "DeliverData")
public class DeliverData {

    // Optional element: when it is missing the field stays null, so getStreamUri can return null
    // as well as a wrapper whose value is nil.
    @XmlElementRef(name = "streamUri", namespace = "http://sytavia.de/imagingservice/", type = JAXBElement.class, required = false)
    protected JAXBElement<String> streamUri;

    public JAXBElement<String> getStreamUri() {
        return streamUri;
    }

    // Keeps the given wrapper reference; null omits the element.
    public void setStreamUri(JAXBElement<String> value) {
        this.streamUri = value;
    }

}
