package com.sytavia.intuitivMetaData.implementation.workflow;

import de.sst.tools.BluelineUtils;

import java.io.ByteArrayInputStream;

import javax.xml.parsers.DocumentBuilder;

import org.apache.commons.logging.Log;
import org.w3c.dom.Document;

public class XMLParser {

	private final static Log log = BluelineUtils.getLog(XMLParser.class);

	/**
	 * Returns null when parsing fails for any reason, including null input. The error is only
	 * logged.
	 */
	public static Document parse(String xml) {
		Document document = null;
		try {
			DocumentBuilder builder = BluelineUtils.createDocumentBuilder();
			ByteArrayInputStream bais = new ByteArrayInputStream(xml.getBytes());
			document = builder.parse(bais);

		} catch (Exception t) {
			log.error("Error in parsing xml", t);

		}
		return document;

	}
}
