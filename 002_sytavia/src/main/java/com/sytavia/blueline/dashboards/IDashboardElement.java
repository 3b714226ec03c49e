package com.sytavia.blueline.dashboards;

import com.sytavia.blueline.ISession;
import com.sytavia.blueline.metaDataComponents.IColor;
import com.sytavia.blueline.metaDataComponents.IDictionary;

import java.util.List;

/**
 * Interface zur Bearbeitung von Dashboard-Elementen.
 * <br>
 * Zu beachten sind die Eigenschaften elementID und parameters, da sie je nach Art des Elements für unterschiedlichste Informationen benutzt werden:
 * <ul>
 * <li><b>Dokument:</b><br>
 * 		In elementID wird die realObjectID gespeichert.
 * </li>
 * <li><b>Akte:</b><br>
 * 		In elementID wird die realObjectID gespeichert.
 * </li>
 * <li><b>Aufgabe:</b><br>
 * 		In elementID wird die taskID gespeichert.
 * </li>
 * <li><b>Gespeicherte Recherche:</b><br>
 * 		In elementID wird die stored query-ID gespeichert.
 * </li>
 * <li><b>URL-Aufruf:</b><br>
 * 		In elementID wird die vollständige URL gespeichert.
 * 		<br>
 * 		In parameters werden die HTTP-GET-Parameter gespeichert.
 * </li>
 * <li><b>Integrierte Wikiseite (URL):</b><br>
 * 		In elementID wird die vollständige URL gespeichert.
 * </li>
 * <li><b>Ergebnisliste (Gespeicherte BSL-Raum-Suche):</b><br>
 * 		In elementID wird die ID der gespeicherten BSL-Raum-Suche (Objekt der Klasse IQuery) gespeichert.
 * </li>
 * <li><b>Schaltflächen (zum Navigieren):</b><br>
 * 		In parameters stehen die Parameter in Textform, z.B. der Suchtext für eine Volltextsuche auf einem Arbeitskorb.
 * </li>
 * </ul>
 */
public interface IDashboardElement
{
    /**
     * Stored title as set by setTitle(); the overload also receives the session.
     */
    String getTitle();

    String getTitle( ISession session );

    String getTitleIconID();

    IColor getTitleBackgroundColor();

    boolean isUseScrollbars();

    /**
     * Liefert zurück, ob der Inhalt des Elements auf dem Dashboard regelmäßig aktualisiert werden soll.
     * <br>
     * Siehe auch {@link #getAutoRefreshInterval()}.
     * @return ob der Inhalt regelmäßig aktualisiert werden soll
     */
    boolean isAutoRefresh();

    /**
     * Position and size on the dashboard; this interface does not fix the unit.
     */
    int getTop();

    int getLeft();

    int getWidth();

    int getHeight();

    /**
     * The type decides how the element ID, the sub-element ID and the parameters are read, so
     * change all of them together.
     */
    DashboardElementType getType();

    String getElementID();

    /**
     * Only relevant while isAutoRefresh() is true; this interface does not fix the unit.
     */
    int getAutoRefreshInterval();

    String getDisplayString( ISession session );

    List<String> getClientDataTypes();

    String getClientDataByType( String dataType );

    /**
     * Bei Navigations-Schaltflächen: Name der BSL-Raum-Datenbank oder Prozess welche geöffnet werden soll (z.B. "Projekt")
     * <br>
     * Bei Arbeitskörben: Name des Arbeitskorbs
     */
    String getSubElementID();

    List<String> getParameters();

    void setTitle( String aTitle );

    void setTitleIconID( String aIconID );

    void setTitleBackgroundColor( IColor aTitleBackgroundColor );

    void setUseScrollbars( boolean aUseScrollbars );

    /**
     * Legt fest, ob der Inhalt des Elements auf dem Dashboard regelmäßig aktualisiert werden soll.
     * <br>
     * Siehe auch {@link #setAutoRefreshInterval(int)}.
     * @param aAutoRefresh ob der Inhalt regelmäßig aktualisiert werden soll
     */
    void setAutoRefresh( boolean aAutoRefresh );

    void setTop( int aTop );

    void setLeft( int aLeft );

    void setWidth( int aWidth );

    void setHeight( int aHeight );

    void setType( DashboardElementType aType );

    /**
     * The meaning depends on getType(): a real object ID, a task ID, a query ID or a full URL.
     */
    void setElementID( String aElementID );

    void setAutoRefreshInterval( int aAutoRefreshInterval );

    String setClientData( String key, String value );

    void setSubElementID( String sub );

    /**
     * Optionale Parameter oder Einstellungen die vom {@link #getType() Elementtyp} verwendet werden 
     * @param aParameters Liste mit Parametern
     */
    void setParameters( List<String> aParameters );

    IDashboardElement copy();

    /**
     * Order index of the element, separate from its top/left position.
     */
    int getIndex();

    void setIndex( int index );

    String getPropertyTranslation( IDictionary dictionary, String languageCode );

    void setPropertyTranslation( IDictionary dictionary, String languageCode, String text );

    /**
     * Free code string of the element, set through setCode().
     */
    String getCode();

    void setCode( String aCode );
}
