package com.sytavia.blueline.openapi;

import com.sytavia.blueline.IDocumentID;
import com.sytavia.blueline.IDocumentPart;
import com.sytavia.blueline.IDocumentServer;

/**
 * Mittels dieses Listener start der Aufruf zum Erzeugen von Dokumententeilen.
 * Im Erzeugen des Teils kann die Klasse der Instanz und deren Eigenschaften
 * beeinflusst werden.
 */
@Deprecated
public interface IDocumentPartListener
{
    /**
     * Diese Methode wird vor der Aktion 'preAction(..)' einmalig aufgerufen.
     * 
     * @param initData Ihre eigenen Initialisierungsdaten.
     * @throws OpenApiException Wenn ein Fehler auftritt.
     */
    void init(String initData) throws OpenApiException;

    /**
     * Liefert eine Referenz auf das aktuelle Datenbankobjekt
     * 
     * @param server Referenz auf den BR-Server.
     */
    void setDocumentServerReferenz(IDocumentServer server);

    /**
     * Diese Methode wird aufgerufen wenn Teile eines Dokuments geschrieben
     * werden. Wenn diese Methode <code>null</code> als Ergebnis liefert,
     * wird das Dokumententeil von BlueLine erzeugt, ansonsten wird Objekt, das
     * geliefert wurde, für weitere Bearbeitung herangezogen.
     * 
     * @param documentID Die ID des Dokuments dem ein Objekt hinzugefügt wird.
     * @param part Identifiziert das gewünschte Teil, hat aber die Semantik
     *            eines Index. Die Bedeutung ist klassenabhängig.
     * @param partCount Ist der Parameter part monoton steigend, so enthält
     *            partCount die Gesamtzahl an Teilen.
     * @return Ein von Ihnen erzeugtes IDocumentPart, das von BR-Server und
     *         -Client verstanden wird. Wenn <code>null</code> übergeben wird,
     *         so wird ein Standardteil durch den BR-Provider erzeugt.
     * @throws OpenApiException Wenn ein Fehler auftritt.
     */
    IDocumentPart preAction(IDocumentID documentID, int part, int partCount)
            throws OpenApiException;
}
