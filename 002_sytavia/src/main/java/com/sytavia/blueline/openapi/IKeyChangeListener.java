package com.sytavia.blueline.openapi;

import com.sytavia.blueline.IDocument;
import com.sytavia.blueline.IDocumentServer;
import com.sytavia.blueline.ISession;

/**
 * Deprecated hook around archiving a document whose keys changed. The calls run init, then
 * preAction, then postAction, although they are declared in a different order here. Only preAction
 * can hand back a different document. postAction returns void, so the document it receives is
 * final.
 */
@Deprecated
public interface IKeyChangeListener {
	/**
	 * Diese Methode wird vor der Aktion 'preAction(..)' einmalig aufgerufen.
	 * 
	 * @param initData
	 *            Ihr eigenen Initialisierungsdaten
	 * @throws OpenApiException
	 *             Wenn ein Fehler auftritt.
	 */
	void init(String initData) throws OpenApiException;

	/**
	 * Diese Methode wird nach der Änderung der Key-Werte aufgerufen. Das
	 * Dokument ist unveränderlich, da hier kein neuer Dokumentenstatus
	 * zurückgeliefert werden kann
	 * 
	 * @param server
	 *            Referenz auf den BR-Server.
	 * @param session
	 *            Referenz auf die Session.
	 * @param document
	 *            Referenz auf das modifizierte Dokument.
	 * @param exception
	 *            Wenn eine Exception geworfen wurde.
	 * @throws OpenApiException
	 *             Wenn ein Fehler auftritt.
	 */
	void postAction(IDocumentServer server, ISession session,
			IDocument document, Exception exception)
			throws OpenApiException;

	/**
	 * Diese Methode wird vor der Aktion des Archivierens der Dokumentes mit
	 * veränderten Keys aufgerufen
	 * 
	 * @param server
	 *            Referenz auf den BR-Server.
	 * @param session
	 *            Referenz auf die Session.
	 * @param document
	 *            Referenz auf das Dokument in der Datenbank.
	 * @return Das Dokument, mit dem weitergearbeitet werden soll.
	 * @throws OpenApiException
	 *             Wenn ein Fehler auftritt.
	 */
	IDocument preAction(IDocumentServer server, ISession session, IDocument document)
	throws OpenApiException;


}
