package com.sytavia.sedna.client.bluelineimpl.imagingservice;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Request wrapper for SetPageCountDeterminationThreshold, aimed at one content object within a
 * session. Elements are sent in propOrder order.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "sessionID", "contentObjectID", "pageCountDeterminationThreshold" })
@XmlRootElement(name = "SetPageCountDeterminationThreshold")
public class SetPageCountDeterminationThreshold
{

	// SessionID and ContentObjectID are optional references. A null field omits the element rather
	// than sending an empty value.
	@XmlElementRef(name = "SessionID", namespace = "http://sytavia.de/imagingservice/", type = JAXBElement.class, required = false)
	protected JAXBElement<String> sessionID;
	@XmlElementRef(name = "ContentObjectID", namespace = "http://sytavia.de/imagingservice/", type = JAXBElement.class, required = false)
	protected JAXBElement<String> contentObjectID;
	// Plain element mapped to Long. A null value omits it from the request. No bounds are checked
	// here, so any range rule is left to the service.
	@XmlElement(name = "PageCountDeterminationThreshold")
	protected Long pageCountDeterminationThreshold;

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
	 * Gets the value of the contentObjectID property.
	 * 
	 * @return
	 *         possible object is {@link JAXBElement }{@code <}{@link String }{@code >}
	 */
	public JAXBElement<String> getContentObjectID()
	{
		return contentObjectID;
	}

	/**
	 * Sets the value of the contentObjectID property.
	 * 
	 * @param value
	 *        allowed object is {@link JAXBElement }{@code <}{@link String }{@code >}
	 */
	public void setContentObjectID(JAXBElement<String> value)
	{
		this.contentObjectID = value;
	}

	/**
	 * Gets the value of the pageCountDeterminationThreshold property.
	 * 
	 * @return
	 *         possible object is {@link Long }
	 */
	public Long getPageCountDeterminationThreshold()
	{
		return pageCountDeterminationThreshold;
	}

	/**
	 * Sets the value of the pageCountDeterminationThreshold property.
	 * 
	 * @param value
	 *        allowed object is {@link Long }
	 */
	public void setPageCountDeterminationThreshold(Long value)
	{
		this.pageCountDeterminationThreshold = value;
	}

}
