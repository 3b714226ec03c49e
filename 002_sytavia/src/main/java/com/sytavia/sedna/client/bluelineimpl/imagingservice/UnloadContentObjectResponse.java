/*
 * Response element for UnloadContentObject with no content, so unmarshalling it produces an object
 * that carries no data.
 */
package com.sytavia.sedna.client.bluelineimpl.imagingservice;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "")
@XmlRootElement(name = "UnloadContentObjectResponse")
public class UnloadContentObjectResponse {
}
