package com.sytavia.blueline.imagingservice;

/**
 * Informationen über eine Seite eines Dokuments, dass seinerseits im Dokumentenrepository gespeichert ist.
 * @see IImagingServiceConnector
 */
public interface IPageInfo
{  
    /**
     * Originale Basisauflösung, die in Pixel pro Inch (= DPI), gemessen wird. 
     */ 
    long getOriginalDPI();
    
    /**
     * Gesamthöhe der Seite, gemessen in Pixel.
     */
    long getOriginalHeight();

    /**
     * Gesamtbreite der Seite, gemessen in Pixel.
     */
    long getOriginalWidth();
    
    /**
     * Index der Seite innerhalb des Dokuments.
     */
    long getPageIndex();
    
    /**
     * Größe der Render-Daten der Seite.
     */
    long getStreamSize();
    
    /**
     * Liefert die URL zurück, über welche die Render-Daten der Seite angefordert werden können, für die diese PageInfo erstellt wurde
     * 
     * @deprecated Nutzen Sie die Methode getStreamPath
     */
    @Deprecated
    String getStreamURL();
    
    /**
     * Liefert den Pfad zurück, über welchen die Render-Daten der Seite angefordert werden können, für die diese PageInfo erstellt wurde
     */
    String getStreamPath();
    
    /** Art des bearbeiteten Bildformats */
    TargetFormat getTargetFormat();  
    
    /**
     * Mime-Type des bearbeiteten Bildformats 
     */
    String getTargetMimeType();

    /** Ziel-Auflösung in DPI des gerenderten Bildes */
    long getTargetDPI();
    
    /** Zielhöhe des (Layer mix) Bildes in Pixel */
    long getTargetHeight();
    
    /** Zielbreite des (Layer mix) Bildes in Pixel */
    long getTargetWidth();
    
    /**
     * Liefert die Rotation der Seite
     */
    PageRotation getPageRotation();
    
    /**
     * Liefert eine laufende Nummer innerhalb der Seite.
     */
    long getIndexOnPage();
}
