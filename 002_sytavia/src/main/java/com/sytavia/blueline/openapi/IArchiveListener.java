package com.sytavia.blueline.openapi;

import com.sytavia.blueline.IDocument;
import com.sytavia.blueline.IDocumentServer;
import com.sytavia.blueline.ISession;

/**
 * Deprecated hook around archiving. init runs once before the first preAction. The document that
 * preAction returns is the one archiving continues with. postAction receives the exception from
 * the archive action, so check it before relying on document.
 */
@Deprecated
public interface IArchiveListener
{

    /**
     * Diese Methode wird vor der Aktion 'preAction(..)' einmalig aufgerufen.
     * 
     * @param initData Ihre eigenen Initialisierungsdaten.
     * @throws OpenApiException Wenn ein Fehler auftritt.
     */
    void init(String initData) throws OpenApiException;

    /**
     * Diese Methode wird vor der Archiv-Aktion aufgerufen.
     * 
     * @param server Referenz auf den BR-Server.
     * @param session Referenz auf die Archiv-Session.
     * @param document Referenz auf das zu archivierende Dokument.
     * 
     * @return Das Dokument, mit dem weitergearbeitet werden soll.
     */
    IDocument preAction(IDocumentServer server, ISession session, IDocument document)
            throws OpenApiException;

    /**
     * Diese Methode wird nach der Archiv-Aktion aufgerufen.
     * 
     * @param server Referenz auf den BR-Server.
     * @param session Referenz auf die Archiv-Session.
     * @param document Referenz auf das archivierte Dokument.
     * @param exception Wenn eine Exception geworfen wurde.
     */
    void postAction(IDocumentServer server, ISession session,
            IDocument document, Exception exception) throws OpenApiException;
}
