package com.sytavia.sedna.client.bluelineimpl.imagingservice;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Response wrapper for RenderPageWithFindResults. It returns the same PageInfo type as the plain
 * RenderPage response.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "renderPageWithFindResultsResult" })
@XmlRootElement(name = "RenderPageWithFindResultsResponse")
public class RenderPageWithFindResultsResponse
{

	// Optional. After unmarshalling, a null field means the element was missing, so check it
	// before calling getValue.
	@XmlElementRef(name = "RenderPageWithFindResultsResult", namespace = "http://sytavia.de/imagingservice/", type = JAXBElement.class, required = false)
	protected JAXBElement<PageInfo> renderPageWithFindResultsResult;

	/**
	 * Gets the value of the renderPageWithFindResultsResult property.
	 * 
	 * @return
	 *         possible object is {@link JAXBElement }{@code <}{@link PageInfo }{@code >}
	 */
	public JAXBElement<PageInfo> getRenderPageWithFindResultsResult()
	{
		return renderPageWithFindResultsResult;
	}

	/**
	 * Sets the value of the renderPageWithFindResultsResult property.
	 * 
	 * @param value
	 *        allowed object is {@link JAXBElement }{@code <}{@link PageInfo }{@code >}
	 */
	public void setRenderPageWithFindResultsResult(JAXBElement<PageInfo> value)
	{
		this.renderPageWithFindResultsResult = value;
	}

}
