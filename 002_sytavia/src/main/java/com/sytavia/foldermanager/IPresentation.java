package com.sytavia.foldermanager;

/**
 * Anzeigeoptionen
 * 
 * 
 */
public interface IPresentation {

   /**
    * Ergebnisdialogdefinition zum Verknüpfungstyp abrufen.
    * 
    * @param linkType
    *           Verknüpfungsart
    * 
    * @return Root des Ergebnisdialoges
    */
   public String getResultDlgDefinition(FMLinkType linkType);

   /**
    * Ergebnisdialogdefinition zum Verknüpfungstyp auflösen.
    * 
    * @param linkType
    *           Verknüpfungsart
    * 
    * @return Root des Ergebnisdialoges
    */
   public String resolveResultDlgDefinition(FMLinkType linkType);

   /**
    * Ergebnisdialogdefinition zum Verknüpfungstyp setzen.
    * 
    * @param linkType
    *           Verknüpfungsart
    * @param definitionID
    *           Id der Definition
    */
   public void setResultDlgDefinition(FMLinkType linkType, String definitionID);

   /**
    * Schnellsuchdefinition abfragen.
    * 
    * @return ID der Definition
    */
   public String getQuickSearchDefinitionID();

   /**
    * Anzahl der Elemente zwischen den Aktionen (Anfrage/Abbruch).
    * 
    * @return Anzahl der Elemente (0=nicht abgefragt)
    */
   public int getElementThreshold();

   /**
    * Anzahl der Elemente zwischen den Aktionen (Anfrage/Abbruch) auflösen.
    * 
    * @return Anzahl der Elemente (0=nicht abgefragt)
    */
   public int resolveElementThreshold();

   /**
    * Aktion, die bei Erreichen des Schwellwertes ausgelöst wird.
    * 
    * @return Aktion beim Erreichen des Schwellwertes
    */
   public FMThresholdAction getElementThresholdAction();

   /**
    * Aktion, die bei Erreichen des Schwellwertes ausgelöst wird auflösen.
    * 
    * @return Aktion beim Erreichen des Schwellwertes
    */
   public FMThresholdAction resolveElementThresholdAction();

   /**
    * Limit für die Anzahl der Elemente.
    * 
    * @return Maximale Trefferanzahl
    */
   public int getElementHitLimit();

   /**
    * Limit für die Anzahl der Elemente.
    * 
    * @return Maximale Trefferanzahl
    */
   public int getElementHitLimitThreshold();

   /**
    * Limit für die Anzahl der Elemente auflösen.
    * 
    * @return Maximale Trefferanzahl
    */
   public int resolveElementHitLimit();

   /**
    * Limit für die Anzahl der Elemente auflösen.
    * 
    * @return Maximale Trefferanzahl
    */
   public int resolveElementHitLimitThreshold();

   /**
    * Flag abfragen, ob die übergeordneten Einstellungen benutzt werden sollen.
    * 
    * @return Einstellung übergeordneter Objekte benutzen ?
    */
   public boolean isUseDefaultThreshold();

   /**
    * Schnellsuchdefinition setzen.
    * 
    * @param quickSearchDefinitionID
    *           ID der Schnellsuchdefinition
    */
   public void setQuickSearchDefinitionID(String quickSearchDefinitionID);

   /**
    * Anzahl der Elemente zwischen den Aktionen (Anfrage/Abbruch) setzen.
    * 
    * @param elementThreshold
    *           Neue Anzahl der Elemente (0=nicht abfragen)
    */
   public void setElementThreshold(int elementThreshold);

   /**
    * Aktion, die bei Erreichen des Schwellwertes ausgelöst wird setzen.
    * 
    * @param action
    *           Neue Aktion beim Erreichen des Schwellwertes
    */
   public void setElementThresholdAction(FMThresholdAction action);

   /**
    * Limit für die Anzahl der Elemente setzen.
    * 
    * @param elementHitLimit
    *           Maximale Trefferanzahl
    */
   public void setElementHitLimit(int elementHitLimit);

   /**
    * Limit der Anzahl der Elemente, ab der Abgefragt werden soll, setzen.
    * 
    * @param elementHitLimit
    *           Limit für die Elementanzahl
    */
   public void setElementHitLimitThreshold(int elementHitLimit);

   /**
    * Kennzeichnen, ob übergeordneten Einstellung benutzt werden sollen.
    * 
    * @param useDefaultThreshold
    *           Einstellungen der übergeordneten Objekte benutzen ?
    */
   public void setUseDefaultThreshold(boolean useDefaultThreshold);

}
