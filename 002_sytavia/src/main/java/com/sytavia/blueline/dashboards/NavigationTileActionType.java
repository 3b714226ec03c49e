package com.sytavia.blueline.dashboards;

/**
 * Art der zu startenden Aktion, die über die Schaltfläche gestartet werden soll.
 */
public enum NavigationTileActionType
{
        /** Arbeitskorb öffnen */
        OPEN_WORKBASKET,
        /** Persönlichen Arbeitskorb öffnen */
        OPEN_PERSONAL_WORKBASKET,
        /** Recherche öffnen */
        OPEN_QUERY,
        /** Datenbank im Ablageassistent öffnen */
        OPEN_FILING_ENVIRONMENT,
        /** Bericht öffnen */
        OPEN_REPORT,
        /** Als Script ausführen */
        EXECUTE_SCRIPT,
        /** Schnellsuche durchführen */
        QUICK_SEARCH,
        /** Neuen Prozess erzeugen */
        NEW_PROCESS_INSTANCE,
        /** Neuen Datensatz erzeugen */
        NEW_RECORD
}
