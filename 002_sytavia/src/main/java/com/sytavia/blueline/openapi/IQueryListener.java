package com.sytavia.blueline.openapi;

import com.sytavia.blueline.IDocument;
import com.sytavia.blueline.IDocumentServer;
import com.sytavia.blueline.IQueryParameter;
import com.sytavia.blueline.ISession;

/**
 * Deprecated hook around a search. preAction returns the query parameter the search then uses.
 * postAction returns the document array passed on as the result. A search without hits may arrive
 * as a non-null array of length 0, so check its length, not only null, before indexing resultDocs.
 */
@Deprecated
public interface IQueryListener
{

    /**
     * Diese Methode wird vor der Aktion 'preAction(..)' einmalig aufgerufen,
     * 
     * @param initData Ihr eigenen Initialisierungsdaten.
     * @throws OpenApiException Wenn ein Fehler auftritt.
     */
    void init(String initData) throws OpenApiException;

    /**
     * Diese Methode wird vor der Such-Aktion aufgerufen.
     * 
     * @param server Referenz auf den BR-Server.
     * @param session Referenz auf die Session.
     * @param queryParam Referenz auf die Query Parameter.
     * @return Der Parameter, mit dem weitergearbeitet werden soll.
     * @throws OpenApiException Wenn ein Fehler auftritt.
     */
    IQueryParameter preAction(IDocumentServer server, ISession session,
            IQueryParameter queryParam) throws OpenApiException;

    /**
     * Diese Methode wird nach der Such-Aktion aufgerufen.
     * 
     * @param server Referenz auf den BR-Server.
     * @param session Referenz auf die Session.
     * @param queryParam Referenz auf die Query Parameter.
     * @param resultDocs Ein Array aller Dokumente, das die ID des neuen Objekts enthält.
     * Das Rückgabe-Array kann auch non-null sein, wenn es selbst ein Ergebnis-Array mit
     * keinem (0) Element ist, es enthält dann nur keine Daten.
     * @param exception Wenn eine Exception geworfen wurde.
     * @throws OpenApiException Wenn ein Fehler auftritt.
     */
    IDocument[] postAction(IDocumentServer server, ISession session,
            IQueryParameter queryParam, IDocument[] resultDocs,
            Exception exception) throws OpenApiException;
}
