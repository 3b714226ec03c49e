/*
 * JAXB root element for an empty SetPenaltyColorsResponse reply; it has no fields, so it maps to
 * an instance carrying no data.
 */
package com.sytavia.sedna.client.bluelineimpl.imagingservice;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "")
@XmlRootElement(name = "SetPenaltyColorsResponse")
public class SetPenaltyColorsResponse
{

}
