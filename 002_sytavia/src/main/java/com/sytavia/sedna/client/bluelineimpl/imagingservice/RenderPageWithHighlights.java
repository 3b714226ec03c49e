package com.sytavia.sedna.client.bluelineimpl.imagingservice;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Request wrapper for RenderPageWithHighlights. Unlike the find-results request it has no
 * PageIndex. The element order is fixed by propOrder.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "sessionID", "contentObjectID", "navigator", "rp", "hp" })
@XmlRootElement(name = "RenderPageWithHighlights")
public class RenderPageWithHighlights
{

	// SessionID and ContentObjectID are optional. A null field omits the element instead of
	// sending an empty string.
	@XmlElementRef(name = "SessionID", namespace = "http://sytavia.de/imagingservice/", type = JAXBElement.class, required = false)
	protected JAXBElement<String> sessionID;
	@XmlElementRef(name = "ContentObjectID", namespace = "http://sytavia.de/imagingservice/", type = JAXBElement.class, required = false)
	protected JAXBElement<String> contentObjectID;
	// Navigator, rp and hp are element references. The QName of each JAXBElement set here decides
	// which element is written, so it must match the name and namespace in the annotation.
	@XmlElementRef(name = "Navigator", namespace = "http://sytavia.de/imagingservice/", type = JAXBElement.class, required = false)
	protected JAXBElement<HighlightNavigator> navigator;
	@XmlElementRef(name = "rp", namespace = "http://sytavia.de/imagingservice/", type = JAXBElement.class, required = false)
	protected JAXBElement<RenderProps> rp;
	@XmlElementRef(name = "hp", namespace = "http://sytavia.de/imagingservice/", type = JAXBElement.class, required = false)
	protected JAXBElement<HighlightRenderProps> hp;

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
	 * Gets the value of the navigator property.
	 * 
	 * @return
	 *         possible object is {@link JAXBElement }{@code <}{@link HighlightNavigator }{@code >}
	 */
	public JAXBElement<HighlightNavigator> getNavigator()
	{
		return navigator;
	}

	/**
	 * Sets the value of the navigator property.
	 * 
	 * @param value
	 *        allowed object is {@link JAXBElement }{@code <}{@link HighlightNavigator }{@code >}
	 */
	public void setNavigator(JAXBElement<HighlightNavigator> value)
	{
		this.navigator = value;
	}

	/**
	 * Gets the value of the rp property.
	 * 
	 * @return
	 *         possible object is {@link JAXBElement }{@code <}{@link RenderProps }{@code >}
	 */
	public JAXBElement<RenderProps> getRp()
	{
		return rp;
	}

	/**
	 * Sets the value of the rp property.
	 * 
	 * @param value
	 *        allowed object is {@link JAXBElement }{@code <}{@link RenderProps }{@code >}
	 */
	public void setRp(JAXBElement<RenderProps> value)
	{
		this.rp = value;
	}

	/**
	 * Gets the value of the hp property.
	 * 
	 * @return
	 *         possible object is {@link JAXBElement }{@code <}{@link HighlightRenderProps }{@code >}
	 */
	public JAXBElement<HighlightRenderProps> getHp()
	{
		return hp;
	}

	/**
	 * Sets the value of the hp property.
	 * 
	 * @param value
	 *        allowed object is {@link JAXBElement }{@code <}{@link HighlightRenderProps }{@code >}
	 */
	public void setHp(JAXBElement<HighlightRenderProps> value)
	{
		this.hp = value;
	}

}
