package com.sytavia.blueline.openapi;

import com.sytavia.blueline.IDocumentHitList;
import com.sytavia.blueline.IDocumentServer;
import com.sytavia.blueline.IQueryParameter;
import com.sytavia.blueline.ISession;

/**
 * Deprecated hook that performs the database search itself, and the hit list doQuery returns is
 * the result. It has no pre and post step around a search.
 */
@Deprecated
public interface IQueryActionListener
{

    /**
     * Diese Methode wird vor der Aktion 'preAction(..)' einmalig aufgerufen.
     * 
     * @param initData Ihr eigenen Initialisierungsdaten.
     * @throws OpenApiException Wenn ein Fehler auftritt.
     */
    void init(String initData) throws OpenApiException;

    /**
     * Diese Methode wird für das Durchsuchen der Datenbank
     * aufgerufen.
     * 
     * @param server Referenz auf den BR-Server.
     * @param session Referenz auf die BR-Session.
     * @param queryParam Referenz auf den aktuellen Suchparameter.
     * @return Die Trefferliste.
     * @throws OpenApiException Wenn ein Fehler auftritt.
     */
    IDocumentHitList doQuery(IDocumentServer server, ISession session,
            IQueryParameter queryParam) throws OpenApiException;
}
