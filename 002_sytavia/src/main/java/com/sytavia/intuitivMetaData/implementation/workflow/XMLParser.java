/*
 * Parses an XML string into a DOM document using a builder from BluelineUtils. Any failure,
 * including null input, is logged and yields null, so callers must check the result.
 */
package com.sytavia.intuitivMetaData.implementation.workflow;

import de.sst.tools.BluelineUtils;

import java.io.StringReader;

import javax.xml.parsers.DocumentBuilder;

import org.apache.commons.logging.Log;
import org.w3c.dom.Document;
import org.xml.sax.InputSource;

public class XMLParser {

	private final static Log log = BluelineUtils.getLog(XMLParser.class);

	public static Document parse(String xml) {
		Document document = null;
		try {
			DocumentBuilder builder = BluelineUtils.createDocumentBuilder();
			StringReader reader = new StringReader(xml);
			document = builder.parse(new InputSource(reader));

		} catch (Exception t) {
			log.error("Error in parsing xml", t);

		}
		return document;

	}
}
