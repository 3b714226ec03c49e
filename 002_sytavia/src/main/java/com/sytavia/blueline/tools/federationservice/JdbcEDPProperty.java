package com.sytavia.blueline.tools.federationservice;

/**
 * Enumeration of the {@code IDocument} properties available only for the 
 * {@code IDossier} objects of the Relational-Table EDP. The properties are of the String
 * type, and they provide non-mandatory information for establishing a connection 
 * with a relational database.
 *
 */
public enum JdbcEDPProperty implements IEDPProperty {
	DATASOURCE_NAME ("datasource", "name"),
	DATASOURCE_TYPE ("datasource", "type");

	private final String[] path;

	private JdbcEDPProperty(String... path){
		this.path = path;
	}
	
	@Override
	public String[] getPath() {
		// Hands out a copy, because returning the field would let callers rewrite the shared
		// constant.
		return path.clone();
	}

}
