package com.sytavia.blueline.dashboards;

/**
 * Art der Berücksichtigung von Benutzerdefinierten Farben für Aktionen.
 */
public enum NavigationTileActionColorMode {
	
	/**
	 * Es wird die konkrete Farbe verwendet, welche innerhalb des
	 * {@link INavigationTileAction Aktionselements} gespeichert ist.
	 */
	SELECT_COLOR,
	
	/**
	 * Es wird die Farbe verwendet, welche durch die
	 * {@link NavigationTileTitleStyle Farbe der Kachel} vorgegeben wird.
	 */
	TILE_TITLE_COLOR,
	
	/**
	 * Es wird <b>keine</b> Farbe verwendet, die Darstellung ist vollständig transparent.
	 */
	TRANSPARENT, 

}
