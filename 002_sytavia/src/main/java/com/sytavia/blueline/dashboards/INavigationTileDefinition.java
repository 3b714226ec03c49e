package com.sytavia.blueline.dashboards;

import com.sytavia.blueline.ISession;
import com.sytavia.blueline.metaDataComponents.IColor;
import com.sytavia.blueline.security.ISecurityObject;

import java.util.List;

/**
 * Elemente dieses Typs definieren die Kacheln, welche auf dem Alpaka-Dashboard als Navigations-Kachel angezeigt werden können.
 */
public interface INavigationTileDefinition extends ISecurityObject {

	/**
	 * Diese Eigenschaft liefert den eindeutigen Bezeichner dieses Objekts zurück. 
	 */
	public String getID();

	/**
	 * Diese Eigenschaft liefert die Beschriftung des Symbols zurück. 
	 */
	public String getName();
	
	/**
	 * Diese Eigenschaft liefert die voll qualifizierte Beschriftung des Symbols zurück. 
	 */
	public String getFullyQualifiedName();

	/**
	 * Diese Funktion liefert den Anzeigenamen für das Symbol zurück. 
	 * @param session aktuelle Sitzung
	 * @return Beschriftung
	 */
	public String getDisplayString( ISession session );

	/**
	 * Diese Eigenschaft liefert die Überschrift der Kachel zurück.
	 * @return Überschrift der Kachel
	 */
	public String getTitle();
	
	/**
	 * Diese Eigenschaft gibt die {@link IImageResource IconID} zurück, die für die Anzeige des Symbols verwendet wird. 
	 * @return Liefert die IconID des Symbols zurück
	 */
	public String getIconID();

	/**
	 * Diese Eigenschaft liefert die konfigurierten Aktionen zurück, die über diese Kachel ausgeführt werden können.
	 * @return Liste mit auf dieser Kachel verfügbaren Aktionen
	 */
	public List<INavigationTileAction> getActions();
	
	/**
	 * Art der Anzeige, die für diese Kachel verwendet wird.
	 * @return Art der Darstellung
	 */
	public NavigationTileStyle getStyle();
	
	/**
	 * Art der Beschriftung (Überschrift) im Elementkopf/Titelleiste.
	 * @return Art der Beschriftung
	 */
	public NavigationTileTitleStyle getTitleStyle();

	/**
	 * Erlaubt die Bestimmung der Reihenfolge, in welcher Kacheln innerhalb des Alpaka-Dashboards dargestellt werden. 
	 * @return Index-Position dieser Kachel
	 */
	public int getIndex();

	/**
	 * Hintergrundfarbe der Titelleiste der Kachel.
	 * @return Hintergrundfarbe der Titelleiste
	 */
	public IColor getTitleBarBackgroundColor();

	/**
	 * Schriftfarbe der Titelleiste der Kachel.
	 * @return Schriftfarbe der Titelleiste
	 */
	public IColor getTitleBarForegroundColor();
	
	/**
	 * Hintergrundfarbe für die Kachel
	 * @return Hintergrundfarbe für die Kachel 
	 */
	public IColor getBackgroundColor();

	/**
	 * Diese Eigenschaft steuert den Kontext den das Alpaka-Dashboard dieser Kachel verwendet.
	 * @return der Kontext oder {@link ObjectContext#NONE} wenn kein Kontext gesetzt ist 
	 */
	public ObjectContext getObjectContext();
}
