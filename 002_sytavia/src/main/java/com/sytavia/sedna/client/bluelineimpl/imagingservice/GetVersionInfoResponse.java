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
 * &lt;complexType&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="GetVersionInfoResult" type="VersionInfo" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "getVersionInfoResult"
})
@XmlRootElement(name = "GetVersionInfoResponse")
public class GetVersionInfoResponse {

    // The version data arrives under GetVersionInfoResult. Null means the element was absent, and
    // a present wrapper may still be nil.
    @XmlElementRef(name = "GetVersionInfoResult", namespace = "http://sytavia.de/imagingservice/", type = JAXBElement.class, required = false)
    protected JAXBElement<VersionInfo> getVersionInfoResult;

    /**
     * Gets the value of the getVersionInfoResult property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link VersionInfo }{@code >}
     *     
     */
    public JAXBElement<VersionInfo> getGetVersionInfoResult() {
        return getVersionInfoResult;
    }

    /**
     * Sets the value of the getVersionInfoResult property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link VersionInfo }{@code >}
     *     
     */
    public void setGetVersionInfoResult(JAXBElement<VersionInfo> value) {
        this.getVersionInfoResult = value;
    }

}
