package com.sytavia.blueline.federation;

import com.sytavia.blueline.INamespaceAssignable;
import com.sytavia.blueline.ISession;

import java.util.List;

/**
 * Eine Instanz diesen Typs spezifiziert einen externen Datenquellen-Provider innerhalb des Archivs. 
 */
public interface IExternalDataProvider extends INamespaceAssignable {
	
	/**
	 * Über diese Eigenschaft kann der Bezeichner des Datenquellen-Providers ermittelt werden. 
	 * @return Bezeichner des Providers
	 */
	public String getID();

	/**
	 * Über diese Eigenschaft kann die Art des Datenquellen-Providers ermittelt werden. 
	 * @return Art des Providers
	 */
	public ExternalDataProviderType getType();

	/**
	 * Über diese Eigenschaft können alle für diesen Datenquellen-Provider definierten Attributzuordnungen ermittelt werden. 
	 * @return Alle für diesen Provider definierten Attributzuordnungen
	 */
	public List<IEDPAttributeMapping> getAttributeMappings();

	/**
	 * Über diese Funktion können alle für diesen Datenquellen-Provider definierten alternativen Datenbanken ermittelt werden.
	 * @param aSession aktuelle Sitzung
	 * @return Liste der für diesen Provider definierten alternativen Datenbanken
	 */
	public List<IEDPDatabase> getExternalDatabases( ISession aSession );
}
