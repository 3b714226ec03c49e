package com.sytavia.blueline.dashboards;

/**
 * Kontexte innerhalb derer das Alpaka-Dashboard geöffnet werden kann, wodurch der Inhalt des Dashboards z.B. eingeschränkt wird.
 * @see IDashboardDefinition#getObjectContext()
 */
public enum ObjectContext
{
    /** kein Kontext */
    NONE,

    /** Objekt innerhalb der Alpaka-Zone (Ablage, Suche, ...) */
    FOLDER,

    /** Objekt innerhalb der Process-Zone (Tasklists und laufende Prozess-Instanzen) */
    PROCESS_INSTANCE
}
