package com.sytavia.blueline.tools.federationservice;

/**
 * Any implementations of this class are responsible for parsing the EDP configuration file and 
 * retrieving EDP property values based on the provided {@link IEDPProperty} value.
 *  
 */
public interface IEDPConfigParser {
	
	/**
	 * Returns in the byte-array format the content of the corresponding EDP configuration file. 
	 * 
	 * @return	the EDP configuration file content
	 */
	byte[] getConfig();
	
	/**
	 * Get the value of the EDP configuration property denoted by the provided {@code IEDPProperty} instance.  
	 * The property values are only read-accessible and must not be modified via this method.
	 * 
	 * @param property	an {@code IEDPProperty} instance identifying the property to be read.
	 * @return	the parsed value of the property specified, "null" in case no value has been identified 
	 * 			for either this or the correspondent EDF property.
	 * @throws 	IllegalArgumentException if the value of the parameter {@code property} is {@code null}.
	 */
	String parseConfigProperty(IEDPProperty property);

}
