package com.sytavia.blueline.federation;

import com.sytavia.blueline.IDescriptor;

/**
 * Eine Instanz diesen Typs spezifiziert die Zuordnung eines externen Attributs zu einem lokalen Descriptor.
 */
public interface IEDPAttributeMapping {
	
	/**
	 * Über diese Eigenschaft kann ermittelt werden, welcher lokale Descriptor diesem Attribut zugeordnet ist. 
	 * @return lokaler Descriptor
	 */
	public IDescriptor getDescriptor();
	
	/**
	 * Über diese Eigenschaft kann ermittelt werden, welches externe Attribut hier zugeordnet ist. 
	 * @return Name des externen Attributs
	 */
	public String getExternalAttributeName();
	
	/**
	 * Über diese Eigenschaft kann ermittelt werden, in welcher Datenbank das externe Attribut liegt. 
	 * @return Datenbank, in welcher das zugeordnete externe Attribut liegt
	 */
	public IEDPDatabase getExternalDatabase();
	
	/**
	 * Über diese Eigenschaft kann ermittelt werden, in welcher View das externe Attribut liegt. 
	 * @return View, in welcher das zugeordnete externe Attribut liegt
	 */
	public IEDPView getExternalView();

}
