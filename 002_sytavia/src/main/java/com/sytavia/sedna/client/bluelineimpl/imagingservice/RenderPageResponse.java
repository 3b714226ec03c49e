package com.sytavia.sedna.client.bluelineimpl.imagingservice;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Response wrapper for RenderPage. FIELD access makes JAXB bind the protected field directly, so
 * the getter and setter take no part in marshalling.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "renderPageResult" })
@XmlRootElement(name = "RenderPageResponse")
public class RenderPageResponse
{

	// Optional element. A null field means the element was absent, so callers must check it before
	// calling getValue.
	@XmlElementRef(name = "RenderPageResult", namespace = "http://sytavia.de/imagingservice/", type = JAXBElement.class, required = false)
	protected JAXBElement<PageInfo> renderPageResult;

	/**
	 * Gets the value of the renderPageResult property.
	 * 
	 * @return
	 *         possible object is {@link JAXBElement }{@code <}{@link PageInfo }{@code >}
	 */
	public JAXBElement<PageInfo> getRenderPageResult()
	{
		return renderPageResult;
	}

	/**
	 * Sets the value of the renderPageResult property.
	 * 
	 * @param value
	 *        allowed object is {@link JAXBElement }{@code <}{@link PageInfo }{@code >}
	 */
	public void setRenderPageResult(JAXBElement<PageInfo> value)
	{
		this.renderPageResult = value;
	}

}
