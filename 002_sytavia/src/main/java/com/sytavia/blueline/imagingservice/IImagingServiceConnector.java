package com.sytavia.blueline.imagingservice;

import com.sytavia.blueline.BlueLineException;
import com.sytavia.blueline.IHitListInfo;

import java.io.InputStream;
import java.util.List;

/**
 * Schnittstelle zum Zugriff auf den Imaging Service.
 */
public interface IImagingServiceConnector
{
        /**
         * Lädt ein Objekt (Inhaltsobjekt) des Dokumentrepositories und gibt grundlegende Informationen darüber preis.
         * @param realObjectID die volle ID des Inhaltsobjekts lt {@link IContentObject#getID()} 
         * @return Informationen über das Objekt
         */
        IRenderObjectInfo load( long realObjectID ) throws ImagingServiceException;
        
        /**
         * Gibt die Informationen über ein geladenes Objekt (Inhaltsobjekt) zurück, welches über {@link #load(long)} geladen worden ist.
         * @return Informationen über das Objekt
         */
        IRenderObjectInfo getRenderObjectInfo() throws ImagingServiceException;
        
        /**
         * Entlädt innerhalb der Session das geladene Objekt (aus der Session).
         */
        void unload() throws ImagingServiceException;
        
        /**
         * Legt den Schwellwert für die Seitenanzahlermittlung fest.
         * @param pageCountDeterminationThreshold Schwellwert für die Seitenanzahlermittlung
         */
       void setPageCountDeterminationThreshold( final long pageCountDeterminationThreshold ) throws ImagingServiceException;         
        
        /**
         * Liefert die PageInformation zu einem gerenderten Bild einer Seite des Dokuments zurück.
         */
        IPageInfo renderPage( long pageIndex, long targetDPI, long targetHeight, long targetWidth, TargetFormat... targetFormats ) throws ImagingServiceException;
        
        /**
         * Liefert Versionsinformationen des Imaging Service 
         */
        String getVersionInfo() throws ImagingServiceException;

        /**
         * Prüft, ob die Seite mit dem angegebenen Index existiert.
         * @param pageIndex Index der Seite
         */
        boolean hasPage( long pageIndex ) throws ImagingServiceException;
        
        /**
         * Liefert einen InputStream mit den Render-Daten der Seite zurück, für die diese PageInfo erstellt wurde.
         * @throws BlueLineException 
         */
        InputStream getStream( final IPageInfo pageInfo ) throws BlueLineException;
        
        /**
         * Liefert die URL zurück, über welche die Render-Daten der Seite angefordert werden können, für die diese PageInfo erstellt wurde
         */
        String getStreamURL( final IPageInfo pageInfo );
        
        /**
         * Liefert den aktuellen Ladezustand der Imaging Service Verbindung zurück.
         */
        LoadState getLoadState();	
    	
    	/**
    	 * Lädt das Objekt, sofern es noch nicht geladen ist.
    	 */
        IRenderObjectInfo loadIfNotAlreadyLoaded( final long realObjectID ) throws ImagingServiceException;
        	
    	/**
    	 * Registriert die Highlights einer Trefferliste, damit sie über getHighlightsForPage(IHighlightNavigator) bzw. getHighlights(String) abgerufen werden können.
    	 * @return ID der registrierten Highlights
    	 */
    	String registerHighlights(IHitListInfo hitListInfo);
    	
    	/**
    	 * Gibt die unter der angegebenen ID registrierten Highlights wieder frei.
    	 */
    	void unregisterHighlights(String highlightID);
    	
    	/**
    	 * Liefert die Highlights gemäß Position und Modus des übergebenen Navigators.
    	 */
    	IHighlightResult getHighlightsForPage(IHighlightNavigator highlightNavigator);
    	
    	/**
    	 * Es wird eine Liste mit allen Highlightwerten zurückgegeben.
    	 * @param highlightID ID der registrierten Highlights
    	 * @return HighlightResult
    	 */
    	IHighlightResult getHighlights(String highlightID);
    	
    	/**
    	 * Liefert ein Rendering einer Objektseite unter Berücksichtigung der Highlights.
    	 * @param highlightNavigator Navigator auf die gewünschten Highlights
    	 * @param properties Render-Eigenschaften
    	 * @param highlightProperties Eigenschaften für die Darstellung der Highlights
    	 */
    	IPageInfo renderPageWithHighlights( IHighlightNavigator highlightNavigator, IRenderProperties properties, IHighlightRenderProperties highlightProperties );
    	
        /**
         * Sucht in einem Objekt (Imaging Anzeiger)
         */
        IFindResult find( final IFindDescription findDescription );
    	
        /**
         * Sucht in einem Objekt (Imaging Anzeiger) alle Treffer
         */
        List<IFindResult> findAll( final IFindDescription findDescription );
        
        /**
         * Liefert ein Rendering einer Objektseite unter Berücksichtigung der Suchtreffer.
         */
    	IPageInfo renderPageWithFindResults( final long pageNumber, final List<IFindResult> findResults, final IRenderProperties renderProperties, final IFindRenderProperties findRenderProperties );
    	
    	/**
    	 * Reloads the object.
    	 * @param realObjectID The real object ID including container ID
    	 * @param neverUseCache Indicates whether the renderer should not reuse any cached objects.
    	 * @return The reloaded object.
    	 */
    	IRenderObjectInfo reload(final long realObjectID, final boolean neverUseCache);
}
