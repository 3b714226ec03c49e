/*
 * Root element FindAllResponse holding the matches as an optional ArrayOfFindResult.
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
    "findAllResult"
})
@XmlRootElement(name = "FindAllResponse")
public class FindAllResponse {

    // The whole result list is wrapped once, so this field can be null when the element is
    // missing. Even when present, the list inside can hold null items for nil entries.
    @XmlElementRef(name = "FindAllResult", namespace = "http://sytavia.de/imagingservice/", type = JAXBElement.class, required = false)
    protected JAXBElement<ArrayOfFindResult> findAllResult;

    // Returns the wrapper itself; unwrap it with getValue, then call getFindResult.
    public JAXBElement<ArrayOfFindResult> getFindAllResult() {
        return findAllResult;
    }

    public void setFindAllResult(JAXBElement<ArrayOfFindResult> value) {
        this.findAllResult = value;
    }

}
