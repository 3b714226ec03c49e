package com.sytavia.blueline.imagingservice;

/**
 * Gibt grundlegende Informationen über ein geladenes Objekt (Inhaltsobjekt) des Dokumentrepositories preis.
 */
public interface IRenderObjectInfo
{
    /**
     * Flag, ob es sich um ein Rasterimage handelt. (Ansonsten wird angenommen, dass es
     * ein Vektorobjekt ist).
     */
    boolean isRasterImage();

    /**
     * Anzahl der im Dokument gespeicherten Seiten, siehe auch {@link #getPageCountProgress()}.
     */
    long getPageCount();

    /**
     * Render-Library, die zum Bearbeiten des Objekts verwendet wird
     */
    String getRenderLibrary();
    
    /**
     * Handle des geladenen Objekts 
     */
    String getHandle();
    
    /**
     * Gibt den Fortschritt der Seitenzählung an.
     */
    PageCountProgress getPageCountProgress();

    /**
     * Gibt die Storage URL an, sofern vorhanden
     * <br>
     * Bspw. http://127.0.0.1/storage/server
     * @return - Storage URL oder null
     */
    String getStorageLocatorURL();

    /**
     * Content object ID as a string, whereas load() takes the real object ID as a long.
     */
    String getContentObjectID();
}
