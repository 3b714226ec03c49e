/*
 * Holds a content object's ID, file name extension and a list of storage locator URLs for XML
 * binding. Elements are written in the order given by propOrder. Each field is wrapped in
 * JAXBElement, which can tell an element that is absent from one that is present but nil.
 */
package com.sytavia.sedna.client.bluelineimpl.imagingservice;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ContentObjectDescription", propOrder = {
    "contentObjectID",
    "fileNameExtension",
    "storageLocatorURLs"
})
public class ContentObjectDescription {

    // Optional, so the field stays null when the element is missing; read the wrapped string with
    // getValue only after a null check.
    @XmlElementRef(name = "ContentObjectID", namespace = "http://sytavia.de/imagingservice/", type = JAXBElement.class, required = false)
    protected JAXBElement<String> contentObjectID;
    @XmlElementRef(name = "FileNameExtension", namespace = "http://sytavia.de/imagingservice/", type = JAXBElement.class, required = false)
    protected JAXBElement<String> fileNameExtension;
    // The URL list reuses ArrayOfstring, so several locators fit in one element; it is null when
    // omitted.
    @XmlElementRef(name = "StorageLocatorURLs", namespace = "http://sytavia.de/imagingservice/", type = JAXBElement.class, required = false)
    protected JAXBElement<ArrayOfstring> storageLocatorURLs;

    public JAXBElement<String> getContentObjectID() {
        return contentObjectID;
    }

    public void setContentObjectID(JAXBElement<String> value) {
        this.contentObjectID = value;
    }

    public JAXBElement<String> getFileNameExtension() {
        return fileNameExtension;
    }

    public void setFileNameExtension(JAXBElement<String> value) {
        this.fileNameExtension = value;
    }

    public JAXBElement<ArrayOfstring> getStorageLocatorURLs() {
        return storageLocatorURLs;
    }

    // Stores the given wrapper as is; passing null drops the element from the XML written out.
    public void setStorageLocatorURLs(JAXBElement<ArrayOfstring> value) {
        this.storageLocatorURLs = value;
    }

}
