package com.sytavia.blueline.tools.federationservice;

/**
 * Identifies any {@link IDocument} property that holds EDP-related information, such as 
 * the configuration the EDP itself and its name. 
 * 
 *
 */
@FunctionalInterface
public interface IEDPProperty {
	/**
	 * Node names leading to the value, e.g. {"datasource", "name"}.
	 */
	String[] getPath();
}
