/*
 * Root element DeliverDataResponse holding the returned data as a raw byte array, which the XML
 * form carries as base64 text.
 */
package com.sytavia.sedna.client.bluelineimpl.imagingservice;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "deliverDataResult"
})
@XmlRootElement(name = "DeliverDataResponse")
public class DeliverDataResponse {

    // Marked required, yet nothing here enforces it: before unmarshalling, or if the element is
    // missing, the field is null.
    @XmlElement(name = "DeliverDataResult", required = true)
    protected byte[] deliverDataResult;

    public byte[] getDeliverDataResult() {
        return deliverDataResult;
    }

    // Stores the array reference without copying, so later changes to the caller's array show up
    // here.
    public void setDeliverDataResult(byte[] value) {
        this.deliverDataResult = value;
    }

}
