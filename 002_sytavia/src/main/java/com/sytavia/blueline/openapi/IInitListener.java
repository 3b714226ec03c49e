package com.sytavia.blueline.openapi;

import com.sytavia.blueline.IDocumentServer;

/**
 * Deprecated startup hook. init first receives the configured data, then action runs once with the
 * server after startup.
 */
@Deprecated
public interface IInitListener
{
    
    /**
     * Diese Methode wird vor der Aktion 'preAction(..)' einmalig aufgerufen.
     * 
     * @param initData Ihre eigenen Initialisierungsdaten.
     */
    void init(String initData) throws OpenApiException;

    /**
     * Diese Methode wird einmalig nach dem Startup aufgerufen.
     *
     * @param server Referenz auf den BR-Server.
     * 
     */
    void action(IDocumentServer server) throws OpenApiException;


}
