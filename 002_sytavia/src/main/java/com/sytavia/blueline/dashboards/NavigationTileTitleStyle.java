package com.sytavia.blueline.dashboards;

/**
 * Beschriftungsstil für Kachel-Elemente.
 * <br>
 * Zusammen mit der Farbe der Kachel (Hintergrund) ermöglicht der Stil das Setzen typischer Farbanordnungen. 
 */
public enum NavigationTileTitleStyle
{
        /** Farbliche Schriftart und Beschriftung der Kachel */
        SOLID,
        /** Neutrale Schriftart und Beschriftung der Kachel */
        THIN,
        /** Fette Schriftart und Beschriftung der Kachel */
        FAT
}
