/*
 * XML enum that maps the two StretchType strings to constants, each keeping its wire string for
 * value() and fromValue().
 */
package com.sytavia.sedna.client.bluelineimpl.imagingservice;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "StretchType")
@XmlEnum()
public enum StretchType
{

	@XmlEnumValue("stNone")
	ST_NONE("stNone"),
	@XmlEnumValue("stUniform")
	ST_UNIFORM("stUniform");
	private final String	value;

	StretchType(String v)
	{
		value = v;
	}

	public String value()
	{
		return value;
	}

	/**
	 * Matches exactly and case-sensitively: "stUniform" gives ST_UNIFORM, while "stuniform" or
	 * null throws IllegalArgumentException.
	 */
	public static StretchType fromValue(String v)
	{
		for (StretchType c : StretchType.values())
		{
			if (c.value.equals(v))
			{
				return c;
			}
		}
		throw new IllegalArgumentException(v);
	}

}
