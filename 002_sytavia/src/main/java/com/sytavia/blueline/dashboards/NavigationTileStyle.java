package com.sytavia.blueline.dashboards;

/**
 * Verschiedene Gestaltungen der Kacheln des Dashboards.
 */
public enum NavigationTileStyle
{
        /** Anzeige der Schaltflächen in einer Spalte. */
        LIST,
        /** Anzeige der Schaltflächen in zwei Spalten. */
        TWO_COLUMNS;
}
