package com.sytavia.blueline.tools.federationservice;

/**
 * Enumeration of the {@code IDocument} properties available only for the 
 * {@code IDossier} objects of the Relational-View EDP. The property is of the String
 * type, and it provide non-mandatory information for executing the
 * Relational-View EDP.
 *
 */
public enum ViewEDPProperty implements IEDPProperty {
	QUERY_TEXT ("view", "query");

	private final String[] path;

	private ViewEDPProperty(String... path){
		this.path = path;
	}
	
	@Override
	public String[] getPath() {
		// Cloned because enum constants are single shared instances whose path must not change.
		return path.clone();
	}

}
