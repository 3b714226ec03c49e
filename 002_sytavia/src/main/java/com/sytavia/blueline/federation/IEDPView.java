package com.sytavia.blueline.federation;

import com.sytavia.blueline.INamespaceAssignable;
import com.sytavia.blueline.metaDataComponents.IArchiveClass;

/**
 * Eine Instanz dieses Typs spezifiziert ein konkretes View, über welches auf einen E.D.P. zugegriffen werden kann. 
 */
public interface IEDPView extends INamespaceAssignable {
	
	/**
	 * Über diese Eigenschaft kann der Bezeichner des Views ermittelt werden.  
	 * @return Bezeichner des Views
	 */
	public String getID();
	
	/**
	 * Über diese Eigenschaft kann ermittelt werden, ob es sich um die Default-View der Datenbank handelt.  
	 * @return Liefert <b>true</b> zurück, wenn es sich um die Default-View handelt, ansonsten <b>false</b>
	 */
	public boolean isDefault();
	
	/**
	 * Über diese Eigenschaft kann die Instanz der Archivklasse ermittelt werden, in welche Suchergebnisse über diese View importiert 
	 * werden sollen. 
	 * @return Instanz der Archivklasse, in welche die Suchergebnisse einpflegt werden
	 */
	public IArchiveClass getResultArchiveClass();

	/**
	 * Über diese Eigenschaft kann der View-Abfragetext ermittelt werden, welcher zur Durchführung der Recherche im 
	 * alternativen System notwendig ist. 
	 * @return Abfragetext der View
	 */
	public String getQueryText();
	
	/**
	 * Über diese Eigenschaft kann der Bezeichner der Datenbank ermittelt werden, welcher diese View enthält. 
	 * @return Bezeichner der Datenbank, welche diese View enthält
	 */
	public String getExternalDatabaseID();
	
	/**
	 * Über diese Eigenschaft kann die Kurzform des Namens der View abgefragt werden.  
	 * @return Kurzform des Namens der View
	 */
	public String getShortName();

}
