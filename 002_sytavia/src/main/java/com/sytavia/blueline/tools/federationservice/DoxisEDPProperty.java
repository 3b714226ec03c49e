package com.sytavia.blueline.tools.federationservice;

/**
 * Enumeration of the {@code IDocument} properties available only for the 
 * {@code IDossier} objects of the Doxis EDP. The properties are of the String
 * type, and they provide non-mandatory information for establishing a connection 
 * with a Doxis repository.
 *
 */
public enum DoxisEDPProperty implements IEDPProperty {
	/**
	 * Every path starts with the "doxis" node, the same value as DOXIS_NODE_NAME.
	 */
	HOST_NAME ("doxis", "host"),
	CUSTOMER_NAME ("doxis", "customer"),
	PORT ("doxis", "port"),
	USER_NAME ("doxis", "user"),
	USER_ROLE_NAME ("doxis", "role");
	
	/**
	 * {@code IDossier} property node name.
	 */
	public static final String DOXIS_NODE_NAME = "doxis";

	private final String[] path;

	private DoxisEDPProperty(String... path){
		this.path = path;
	}
	
	@Override
	public String[] getPath() {
		// Returns a copy so callers cannot alter the array shared by the constant.
		return path.clone();
	}

}
