package com.sytavia.blueline.dashboards;

/**
 * Regelt die Art der Darstellung einer Kachel auf dem Dashboard.
 */
public enum DashboardElementType
{
    /** Schaltflächen (zum Navigieren) */
    NAVIGATION_TILE,
    
    /** Arbeitskörbe */
    WORKBASKET,
    
    /** Dokumente */
    DOCUMENT,
    
    /** Aufgaben */
    TASK,
    
    /** Akten */
    RECORD,
    
    /** Recherche */
    REPORTING_QUERY,
        
    /** URL-Aufruf */
    URL,
    
    /** Favoriten */
    FAVORITES,
    
    /** Integrierte Wikiseite (URL) */
    CUBE_WIKI,
    
    /** Ergebnisliste (Gespeicherte BSL-Raum-Suche) */
    RESULT_LIST,
    
    /** Zuletzt bearbeitete Objekte des Benutzers */
    MRU_LIST,
    
    /** Leerelement als Platzhalter */
    EMPTY,

	/** Ansicht Letzte Aktivitäten */
	AUDIT_TRAIL_ACTIVITY_FEED,

	/** Ansicht Projekte */
	COLLABORATION_PROJECTS,

	/** Ansicht Gefolgt */
	FOLLOWED_COLLABORATION_OBJECTS,

	/** Ansicht Inhalte von Regal und Karton */
	FOLDER_NODE_CONTENT,

	/** Ansicht Nachverfolgung eines Objekts */
	INSTANCE_AUDIT_TRAIL,

	/** Ansicht Kommentare zu einem Objekt */
	INSTANCE_COMMENTS,

	/** Ansicht Abonnement für ein Objekt */
	INSTANCE_SUBSCRIPTIONS,

	/** Ansicht Attribute für ein Objekt */
	INSTANCE_METADATA,

	/** Ansicht Ausgecheckte Dokumente */
	CHECKED_OUT_DOCUMENTS,
}
