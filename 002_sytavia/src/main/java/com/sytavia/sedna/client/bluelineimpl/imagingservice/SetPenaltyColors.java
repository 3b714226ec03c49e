package com.sytavia.sedna.client.bluelineimpl.imagingservice;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Request wrapper for SetPenaltyColors. Unlike most requests here, it names only a session and no
 * content object.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "sessionID", "penaltyColors" })
@XmlRootElement(name = "SetPenaltyColors")
public class SetPenaltyColors
{

	@XmlElementRef(name = "SessionID", namespace = "http://sytavia.de/imagingservice/", type = JAXBElement.class, required = false)
	protected JAXBElement<String> sessionID;
	// The whole color list is one optional element. A null field omits it, while an
	// ArrayOfPenaltyColor with no entries is sent as an empty list element.
	@XmlElementRef(name = "PenaltyColors", namespace = "http://sytavia.de/imagingservice/", type = JAXBElement.class, required = false)
	protected JAXBElement<ArrayOfPenaltyColor> penaltyColors;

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

	/**
	 * Gets the value of the penaltyColors property.
	 * 
	 * @return
	 *         possible object is {@link JAXBElement }{@code <}{@link ArrayOfPenaltyColor }{@code >}
	 */
	public JAXBElement<ArrayOfPenaltyColor> getPenaltyColors()
	{
		return penaltyColors;
	}

	/**
	 * Sets the value of the penaltyColors property.
	 * 
	 * @param value
	 *        allowed object is {@link JAXBElement }{@code <}{@link ArrayOfPenaltyColor }{@code >}
	 */
	public void setPenaltyColors(JAXBElement<ArrayOfPenaltyColor> value)
	{
		this.penaltyColors = value;
	}

}
