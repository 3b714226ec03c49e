package com.sytavia.blueline.federation;

/**
 * Diese Enumeration listet die möglichen Typen für einen externen Datenquellen-Provider auf.
 */
public enum ExternalDataProviderType {

	/** Ein doxis4-konformer Datenbank-Provider */
	DOXIS4(true),

	/** Ein JDBC-basierter Provider */
	JDBC(true),
	
	/**
	 * The types from here on report isSupported() as false; only DOXIS4 and JDBC return true.
	 */
	CMIS(false),

	ODATA(false),

	SOAP(false),

	REST(false), 
	
	AGENT(false);
	
	private final boolean supported;
	
	private ExternalDataProviderType( boolean aSupported ) {
		
		supported = aSupported;
	}
	
	public boolean isSupported() {
		
		return supported;
	}
}
