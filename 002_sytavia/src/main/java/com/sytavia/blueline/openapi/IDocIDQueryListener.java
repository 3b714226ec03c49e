package com.sytavia.blueline.openapi;

import com.sytavia.blueline.IDocument;
import com.sytavia.blueline.IDocumentID;
import com.sytavia.blueline.IDocumentServer;
import com.sytavia.blueline.ISession;

/**
 * Objekte dieses Typs beeinflussen Informationsobjekte vor bzw. nach dem Erzeugen in der
 * Datenbank. Der Einsatz erfolgt hauptsächlich im Archivierungsvorgang.
 */
@Deprecated
public interface IDocIDQueryListener
{
    /**
     * Diese Methode wird vor der Aktion 'preAction(..)' einmalig aufgerufen.
     * 
     * @param initData Ihr eigenen Initialisierungsdaten
     * @throws OpenApiException Wenn ein Fehler auftritt.
     */
    void init(String initData) throws OpenApiException;

    /**
     * Diese Methode wird vor der Archiv-Aktion aufgerufen.
     * 
     * @param server Referenz auf den BR-Server.
     * @param session Referenz auf die Archiv-Session.
     * @param docID Referenz auf das zu archivierende Dokument, falls vorhanden.
     * 
     * @return Das Dokument, mit dem weitergearbeitet werden soll.
     * @throws OpenApiException Wenn ein Fehler auftritt.
     */
    IDocumentID preAction(IDocumentServer server, ISession session,
            IDocumentID docID) throws OpenApiException;

    /**
     * Diese Methode wird nach der Archiv-Aktion aufgerufen.
     * 
     * @param server Referenz auf den BR-Server.
     * @param session Referenz auf die Archiv-Session.
     * @param resultDoc Referenz auf das archivierte Dokument in der Datenbank.
     * @param docID Referenz auf das zu archivierende Dokument, falls vorhanden.
     * @param exception Wenn eine Exception geworfen wurde.
     * @throws OpenApiException Wenn ein Fehler auftritt.
     * 
     * @return Ein Dokument, das die ID des neuen Informationsobjekts enthält.
     */
    IDocument postAction(IDocumentServer server, ISession session,
            IDocument resultDoc, IDocumentID docID, Exception exception)
            throws OpenApiException;
}
