package com.sytavia.blueline.imagingservice;

/**
 * Beschreibung eines vom Imaging Service gemeldeten Fehlers.
 */
public interface IImagingServiceFaultDescription {

	/** Art des Fehlers */
	public FaultType getFaultType();
	
	/** Detailiertere Beschreibung des Fehlers */
	public String getDetails();
	
	/** Quelle des Fehlers */
	public String getSource();
}
