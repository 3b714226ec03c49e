package com.sytavia.blueline.openapi;

import com.sytavia.blueline.IDocumentServer;
import com.sytavia.blueline.ISession;
import com.sytavia.blueline.ISystem;

/**
 * Deprecated login hook. preAction returns void, so it cannot replace the user data or the system.
 * postAction gets the created session and any login exception, but not the ISystem passed to
 * preAction.
 */
@Deprecated
public interface ILoginListener
{

    /**
     * Diese Methode wird vor der Aktion 'preAction(..)' einmalig aufgerufen.
     * 
     * @param initData Ihr eigenen Initialisierungsdaten.
     * @throws OpenApiException Wenn ein Fehler auftritt.
     */
    void init(String initData) throws OpenApiException;

    /**
     * Diese Methode wird vor der Anmeldung aufgerufen.
     * 
     * @param server Referenz auf den BR-Server.
     * @param system Referenz auf den anzumeldenden Client.
     * @param userStr Die übergebenen Benutzerdaten.
     */
    void preAction(IDocumentServer server, ISystem system, String userStr)
            throws OpenApiException;

    /**
     * Diese Methode wird nach der Anmeldung aufgerufen.
     * 
     * @param server Referenz auf den BR-Server.
     * @param userStr Die übergebenen Benutzerdaten.
     * @param session Referenz auf der angelegten Session.
     * @param exception Wenn eine Exception geworfen wurde.
     */
    void postAction(IDocumentServer server, String userStr,
            ISession session, Exception exception) throws OpenApiException;
}
