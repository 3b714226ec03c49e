/**
 * Binds every element in this package to the imaging service namespace, qualified by default.
 */
@XmlSchema(namespace = "http://sytavia.de/imagingservice/", elementFormDefault = XmlNsForm.QUALIFIED)
package com.sytavia.sedna.client.bluelineimpl.imagingservice;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
