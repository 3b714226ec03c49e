package com.sytavia.blueline.dashboards;

import com.sytavia.blueline.ISession;
import com.sytavia.blueline.metaDataComponents.IColor;

import java.util.List;

/**
 * Elemente dieses Typus definieren die Aktionen, die in einer Kachel ausgeführt werden können.
 */
public interface INavigationTileAction {

	/**
	 * Diese Eigenschaft liefert die Beschriftung der Schaltfläche, der Zieldatenbank oder des Prozesses zurück. 
	 * @param session aktuelle Sitzung
	 * @return Beschriftung
	 */
	public String getCaption( ISession session );
	
	/**
	 * Diese Eigenschaft liefert den Code für dieses Element.
	 * Der Code ist für Scripts verwendbar. 
	 */
	public String getCode();
	
	/**
	 * Diese Eigenschaft gibt die {@link IImageResource IconID} zurück, die für die Anzeige des Symbols verwendet wird. 
	 * @return IconID
	 */
	public String getIconID();

	/**
	 * Diese Eigenschaft liefert den QuickInfo (Tooltip) für die Schaltfläche zurück.
	 * @param session Benutzer-Session
	 * @return Tooltip
	 */
	public String getTooltip( ISession session );
	
	/**
	 * Hintergrundfarbe, die bei der Anzeige der Schaltfläche bzw. der Zieldatenbank oder des Prozesses angezeigt wird.
	 * @return Hintergrundfarbe
	 */
	public IColor getBackgroundColor();

	/**
	 * Art der zu startenden Aktion, die über diese Schaltfläche gestartet werden soll.
	 * @return Art der Aktion
	 */
	public NavigationTileActionType getType();
	
	/**
	 * Stil (und damit Art der Darstellung) gemäß dem festgelegten {@link #getType() Aktionstyp}.
	 * @return Stil dieser Schaltfläche.
	 */
	public NavigationTileActionStyle getStyle();

	/**
	 * ID des über diese Schaltfläche zu öffnenden Objekts (Arbeitskorb- oder Prozess-ID)
	 * @return ID des Objekts
	 */
	public String getItemID();

	/**
	 * ID der Sub-Elements des über diese Schaltfläche zu öffnenden Objekts:
	 * <ul>
	 * 	<li>Ist der {@link #getType() Aktionstyp} <b>Arbeitskorb</b>, so ist hier die View-ID abgelegt.</li>
	 * 	<li>Ist der {@link #getType() Aktionstyp} <b>Prozess</b>, so ist hier das Aktivitätsdiagramm abgelegt.</li>
	 * </ul>
	 * @return Sub-Elements des über diese Schaltfläche zu öffnenden Objekts
	 */
	public String getSubItemID();

	/**
	 * Optionale Parameter, welche z.B. beim Start des über diese Schaltfläche zu öffnenden Objekts mit übertragen werden können.
	 * @return Zusätzliche Parameter
	 */
	public List<String> getParameters();
	
	/**
	 * Diese Eigenschaft liefert zurück, wie die Hintergrundfarbe für diese Aktion zu behandeln ist.
	 * Das bedeutet: Soll für diese Aktion die übergeordnete Farbe (von {@link INavigationTileDefinition}) genommen oder 
	 * die definierte Hintergrundfarbe {@link #getBackgroundColor()} verwendet werden.
	 */
	public NavigationTileActionColorMode getBackgroundColorMode();
	
	/**
	 * Beschriftungsfarbe, die bei der Anzeige der Schaltfläche bzw. der Zieldatenbank oder des Prozesses angezeigt wird.
	 * @return Beschriftungsfarbe
	 */
	public IColor getForegroundColor();	
	
	/**
	 * Liefert zurück, ob reguläre Schrift- und Hintergrundfarbe für diese Aktion zu benutzen sind,
	 * oder eben doch vom Benutzer eingestellte Farben. 
	 */
	public NavigationTileActionColorMode getForegroundColorMode();	
	
	/**
	 * Hinweis der im Ablagetext/Suchtext angezeigt werden kann
	 * @param session Session des aktuellen Benutzers
	 */
	public String getHint( ISession session );
	
	/**
	 * Liefert die Farbe des Hinweistexts zurück.
	 */
	public IColor getHintColor();
	
	/**
	 * Erlaubt die Bestimmung der Reihenfolge, in welcher solche Elemente innerhalb von {@link INavigationTileDefinition#getActions()} abgelegt sind. 
	 * @return Index-Position dieser Aktion
	 */
	public int getIndex();

}
