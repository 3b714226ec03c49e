package com.sytavia.sedna.client.bluelineimpl.imagingservice;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Request wrapper for RenderPageWithFindResults. propOrder fixes the order of the child elements
 * on the wire, so editing this list changes the XML sent, while reordering the fields alone does
 * not.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "sessionID", "contentObjectID", "pageIndex", "hits", "rp", "fp" })
@XmlRootElement(name = "RenderPageWithFindResults")
public class RenderPageWithFindResults
{

	// Optional elements are held as JAXBElement so that an absent element (null field) can be told
	// apart from an element sent as nil.
	@XmlElementRef(name = "SessionID", namespace = "http://sytavia.de/imagingservice/", type = JAXBElement.class, required = false)
	protected JAXBElement<String> sessionID;
	@XmlElementRef(name = "ContentObjectID", namespace = "http://sytavia.de/imagingservice/", type = JAXBElement.class, required = false)
	protected JAXBElement<String> contentObjectID;
	// PageIndex is a plain element, not a reference. A null value omits it when marshalling, and
	// it cannot carry nil. Its range is not checked on this side.
	@XmlElement(name = "PageIndex")
	protected Long pageIndex;
	// Hits wraps the whole result list in one optional element, not each result separately.
	@XmlElementRef(name = "Hits", namespace = "http://sytavia.de/imagingservice/", type = JAXBElement.class, required = false)
	protected JAXBElement<ArrayOfFindResult> hits;
	// The short names rp and fp are the element names in the service namespace. A JAXBElement set
	// here must carry that exact name and namespace to be written as this element.
	@XmlElementRef(name = "rp", namespace = "http://sytavia.de/imagingservice/", type = JAXBElement.class, required = false)
	protected JAXBElement<RenderProps> rp;
	@XmlElementRef(name = "fp", namespace = "http://sytavia.de/imagingservice/", type = JAXBElement.class, required = false)
	protected JAXBElement<FindRenderProps> fp;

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
	 * Gets the value of the pageIndex property.
	 * 
	 * @return
	 *         possible object is {@link Long }
	 */
	public Long getPageIndex()
	{
		return pageIndex;
	}

	/**
	 * Sets the value of the pageIndex property.
	 * 
	 * @param value
	 *        allowed object is {@link Long }
	 */
	public void setPageIndex(Long value)
	{
		this.pageIndex = value;
	}

	/**
	 * Gets the value of the hits property.
	 * 
	 * @return
	 *         possible object is {@link JAXBElement }{@code <}{@link ArrayOfFindResult }{@code >}
	 */
	public JAXBElement<ArrayOfFindResult> getHits()
	{
		return hits;
	}

	/**
	 * Sets the value of the hits property.
	 * 
	 * @param value
	 *        allowed object is {@link JAXBElement }{@code <}{@link ArrayOfFindResult }{@code >}
	 */
	public void setHits(JAXBElement<ArrayOfFindResult> value)
	{
		this.hits = value;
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
	 * Gets the value of the fp property.
	 * 
	 * @return
	 *         possible object is {@link JAXBElement }{@code <}{@link FindRenderProps }{@code >}
	 */
	public JAXBElement<FindRenderProps> getFp()
	{
		return fp;
	}

	/**
	 * Sets the value of the fp property.
	 * 
	 * @param value
	 *        allowed object is {@link JAXBElement }{@code <}{@link FindRenderProps }{@code >}
	 */
	public void setFp(JAXBElement<FindRenderProps> value)
	{
		this.fp = value;
	}

}
