package com.sytavia.sedna.client.bluelineimpl.imagingservice;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlType;

/**
 * Named schema type rather than an anonymous wrapper, so it can be reused by several requests.
 * propOrder sends DPI, Height, TargetFormat and Width in that order.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RenderProps", propOrder = { "dpi", "height", "targetFormat", "width" })
public class RenderProps
{

	// The accessors are named getDPI and setDPI while the field is dpi. Under FIELD access this
	// difference has no effect on binding.
	@XmlElement(name = "DPI")
	protected Long dpi;
	@XmlElement(name = "Height")
	protected Long height;
	// The format list is wrapped in one optional element. A null field omits the element
	// altogether.
	@XmlElementRef(name = "TargetFormat", namespace = "http://sytavia.de/imagingservice/", type = JAXBElement.class, required = false)
	protected JAXBElement<ArrayOfEnumTargetFormat> targetFormat;
	// Width, Height and DPI are Long so that each can be omitted independently by leaving it null.
	// No range is checked on this side.
	@XmlElement(name = "Width")
	protected Long width;

	/**
	 * Gets the value of the dpi property.
	 * 
	 * @return
	 *         possible object is {@link Long }
	 */
	public Long getDPI()
	{
		return dpi;
	}

	/**
	 * Sets the value of the dpi property.
	 * 
	 * @param value
	 *        allowed object is {@link Long }
	 */
	public void setDPI(Long value)
	{
		this.dpi = value;
	}

	/**
	 * Gets the value of the height property.
	 * 
	 * @return
	 *         possible object is {@link Long }
	 */
	public Long getHeight()
	{
		return height;
	}

	/**
	 * Sets the value of the height property.
	 * 
	 * @param value
	 *        allowed object is {@link Long }
	 */
	public void setHeight(Long value)
	{
		this.height = value;
	}

	/**
	 * Gets the value of the targetFormat property.
	 * 
	 * @return
	 *         possible object is {@link JAXBElement }{@code <}{@link ArrayOfEnumTargetFormat }{@code >}
	 */
	public JAXBElement<ArrayOfEnumTargetFormat> getTargetFormat()
	{
		return targetFormat;
	}

	/**
	 * Sets the value of the targetFormat property.
	 * 
	 * @param value
	 *        allowed object is {@link JAXBElement }{@code <}{@link ArrayOfEnumTargetFormat }{@code >}
	 */
	public void setTargetFormat(JAXBElement<ArrayOfEnumTargetFormat> value)
	{
		this.targetFormat = value;
	}

	/**
	 * Gets the value of the width property.
	 * 
	 * @return
	 *         possible object is {@link Long }
	 */
	public Long getWidth()
	{
		return width;
	}

	/**
	 * Sets the value of the width property.
	 * 
	 * @param value
	 *        allowed object is {@link Long }
	 */
	public void setWidth(Long value)
	{
		this.width = value;
	}

}
