package com.sytavia.blueline.tools.impl;

import java.nio.charset.StandardCharsets;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.sytavia.blueline.BlueLineException;
import com.sytavia.blueline.tools.federationservice.IEDPConfigParser;
import com.sytavia.blueline.tools.federationservice.IEDPProperty;

/**
 * This class is an implementation of the IEDPConfigParser interface.
 * @see <code>com.sytavia.blueline.tools.federationservice.IEDPConfigParser</code>
 */
public class EDPConfigParser implements IEDPConfigParser {

	private byte[] config;

	private final JsonNode treeRoot;

	/**
	 * Creates a parser for the given EDP configuration in JSON format.
	 * 
	 * @param config The configuration parameter that is parsed.
	 * @throws com.sytavia.blueline.BlueLineException if the parameter is null
	 *               or cannot be parsed as JSON
	 */
	public EDPConfigParser(byte[] config) {
		if (config == null) {
			throw new BlueLineException("Could not parse EDP configuration because configuration parameters is null");
		}
		this.config = config;
		String configAsString = new String(config, StandardCharsets.UTF_8);
		ObjectMapper mapper = new ObjectMapper();
		try {
			treeRoot = mapper.readTree(configAsString);
		} catch (JsonProcessingException e) {
			throw new BlueLineException("Cannot parse configuration of EDP because reading byte array led to exception" , e);
		}
	}

	/**
	 * Returns the configuration parameter.
	 * 
	 * @return The configuration parameter.
	 */
	@Override
	public byte[] getConfig() {
		// Returns a copy, so changes made by the caller do not reach the stored configuration.
		return this.config.clone();
	}

	/**
	 * Looks up the value of the given property by following its path of node
	 * names from the root of the configuration.
	 * @param edpProperty An element of the IEDPProperty enumeration that
	 *                    specifies a configuration parameter name
	 * @return The configuration parameter's value
	 * @throws BlueLineException if the given IEDPProperty is null or its path is null
	 */
	@Override
	public String parseConfigProperty(IEDPProperty edpProperty) {
		if (edpProperty == null) {
			throw new BlueLineException("IEDPProperty cannot be parsed because it is null");
		}
		// A null path is rejected in findValueInConfig, so both a null property and a null path
		// end in BlueLineException.
		String[] path = edpProperty.getPath();
		return findValueInConfig(path);
	}

	/**
	 * Returns the value in the configuration that is found on the given path.
	 * 
	 * @param path an array of Strings that represent the path to the property in the config
	 *             The last element of the array is the name of the property node, whereas every
	 *             earlier element describes a node along the path.
	 * @return the value in the configuration that is found on the given path, can be null
	 * @throws BlueLineException if the given path is null
	 */
	private String findValueInConfig(String[] path) {
		if (path == null) {
			throw new BlueLineException("Path to property in configuration is null");
		}
		JsonNode currNode = treeRoot;
		int i = 0;
		// Descends one level per path element and stops early once a name is missing, because get
		// then yields null.
		while (currNode != null && i < path.length) {
			currNode = currNode.get(path[i]);
			i++;
		}
		// An empty path leaves the root in place and so yields null instead of the root's text.
		// Example: path {"a", "b"} on {"a":{"b":5}} yields "5"; on {"a":{}} it yields null.
		return (currNode != null && !currNode.equals(treeRoot)) ? currNode.asText() : null;
	}
}
