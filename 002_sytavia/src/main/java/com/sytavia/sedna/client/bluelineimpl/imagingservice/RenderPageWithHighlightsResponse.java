package com.sytavia.sedna.client.bluelineimpl.imagingservice;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Response wrapper for RenderPageWithHighlights. It carries the same PageInfo type as the other
 * render responses.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "renderPageWithHighlightsResult" })
@XmlRootElement(name = "RenderPageWithHighlightsResponse")
public class RenderPageWithHighlightsResponse
{

	// Optional. A null field after unmarshalling means the element was missing, so check it before
	// calling getValue.
	@XmlElementRef(name = "RenderPageWithHighlightsResult", namespace = "http://sytavia.de/imagingservice/", type = JAXBElement.class, required = false)
	protected JAXBElement<PageInfo> renderPageWithHighlightsResult;

	/**
	 * Gets the value of the renderPageWithHighlightsResult property.
	 * 
	 * @return
	 *         possible object is {@link JAXBElement }{@code <}{@link PageInfo }{@code >}
	 */
	public JAXBElement<PageInfo> getRenderPageWithHighlightsResult()
	{
		return renderPageWithHighlightsResult;
	}

	/**
	 * Sets the value of the renderPageWithHighlightsResult property.
	 * 
	 * @param value
	 *        allowed object is {@link JAXBElement }{@code <}{@link PageInfo }{@code >}
	 */
	public void setRenderPageWithHighlightsResult(JAXBElement<PageInfo> value)
	{
		this.renderPageWithHighlightsResult = value;
	}

}
