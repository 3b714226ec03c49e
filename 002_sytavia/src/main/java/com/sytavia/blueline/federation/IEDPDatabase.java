package com.sytavia.blueline.federation;

import com.sytavia.blueline.IDatabase;

import java.util.List;

/**
 * Eine Instanz dieses Typs gibt Auskunft über eine konkrete Datenbank innerhalb eines E.D.P. 
 */
public interface IEDPDatabase extends IDatabase {
	
	/**
	 * Über diese Eigenschaft können die View-Instanzen ermittelt werden, welche innerhalb dieser Datenbank definiert sind.  
	 * @return Liste der innerhalb dieser Datenbank definierten E.D.P.-Views
	 */
	public List<IEDPView> getExternalDataProviderViews();
	
	/**
	 * Über diese Eigenschaft kann die ID des Providers ermittelt werden, in welchem diese Datenbank enthalten ist. 
	 * @return ID des Providers, in welchem diese Datenbank enthalten ist
	 */
	public String getExternalDataProviderID();
	
	/**
	 * Über diese Eigenschaft kann die Provider-Instanz ermittelt werden, in welchem diese Datenbank enthalten ist. 
	 * @return Provider, in welchem diese Datenbank enthalten ist
	 */
	public IExternalDataProvider getExternalDataProvider();	
	
	/**
	 * Über diese Eigenschaft können die IDs aller derjenigen Archivklassen ermittelt werden, denen sie zugeordnet ist. 
	 * @return IDs aller Archivklassen, denen sie zugeordnet ist
	 */
	public List<String> getArchiveClassIDs();	
}
