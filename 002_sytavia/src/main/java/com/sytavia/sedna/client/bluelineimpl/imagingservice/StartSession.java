package com.sytavia.sedna.client.bluelineimpl.imagingservice;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Request wrapper for StartSession. The caller supplies the SessionID itself, and the response
 * returns no data.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "sessionID" })
@XmlRootElement(name = "StartSession")
public class StartSession
{

	// Optional. A null field omits the element instead of sending an empty ID.
	@XmlElementRef(name = "SessionID", namespace = "http://sytavia.de/imagingservice/", type = JAXBElement.class, required = false)
	protected JAXBElement<String> sessionID;

	/**
	 * Gets the value of the sessionID property.
	 * 
	 * @return
	 *         possible object is {@link JAXBElement }{@code <}{@link String }{@code >}
	 */
	public JAXBElement<String> getSessionID()
	{
		return sessionID;
	}

	/**
	 * Sets the value of the sessionID property.
	 * 
	 * @param value
	 *        allowed object is {@link JAXBElement }{@code <}{@link String }{@code >}
	 */
	public void setSessionID(JAXBElement<String> value)
	{
		this.sessionID = value;
	}

}
