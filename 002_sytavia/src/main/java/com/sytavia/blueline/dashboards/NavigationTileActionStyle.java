package com.sytavia.blueline.dashboards;

/**
 * Die Schaltflächen auf den Kacheln können unterschiedlich angezeigt werden.
 * Dieses Enum regelt welche Art der Anzeige verwendet werden soll.
 */
public enum NavigationTileActionStyle { 
	
	/** 
	 * Zeigt die "Aktion" oder das "Ziel" als reguläre Schaltfläche an.
	 */
	BUTTON, 

	/** 
	 * Zeigt die "Aktion" oder das "Ziel" als Drop-Target an.
	 */
	DROP_TARGET,
	
	/** 
	 * Zeigt die "Aktion" als Schaltfläche an (analog Button), ermöglicht aber das gleichzeitige
	 * Anzeigen eines Drop-Targets.
	 */
	BUTTON_WITH_DROP_TARGET
	
}
