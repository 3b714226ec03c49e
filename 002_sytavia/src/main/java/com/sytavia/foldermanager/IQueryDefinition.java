package com.sytavia.foldermanager;

import com.sytavia.blueline.IQueryDefinitionBase;

/**
 * Globale Eigenschaften der Querys die alle Querytypen besitzen
 * 
 * 
 */
public interface IQueryDefinition extends IQueryDefinitionBase{

   /**
    * Flag abfragen, ob das Ergebnis der Query materialisiert werden soll. Nur Freie Querys oder sortierte Hitlists
    * unterstützen dieses Flag
    * 
    * @return Flag ob das Ergebnis der Query materialisiert werden soll
    */
   public boolean getMaterialize();

   /**
    * Flag setzen, ob das Ergebnis der Query materialisiert werden soll. Nur Freie Querys oder sortierte Hitlists
    * unterstützen dieses Flag
    * 
    * @param materialize
    *           Flag, ob das Ergebnis materialisiert werden soll.
    */
   public void setMaterialize(boolean materialize);

   /**
    * Flag abfragen, ob manuelle Änderungen an der Hitlist zulässig sind.
    * 
    * @return Flag, welches angibt, ob manuelle Änderungen an der Hitlist zulässig sind.
    */
   public boolean getAllowManualChanges();

   /**
    * Flag setzen, ob manuelle Änderungen an der Hitlist zulässig sind.
    * 
    * @param allowManualChanges
    *           Flag, welches angibt, ob manuelle Änderungen an der Hitlist zulässig sind.
    */
   public void setAllowManualChanges(boolean allowManualChanges);

   /**
    * Flag abfragen, ob die Quelle ausgeführt wird,wenn der Anwender den Knoten oder die Quelle aufruft. Nur Freie
    * Querys oder sortierte Hitlists unterstützen dieses Flag
    * 
    * @return True, wenn die Hitlist an den Client übertragen wird, sobald der Client per getResultContent() eine
    *         Ergebnisliste anfordert.
    */
   public boolean getAutoExecQuery();

   /**
    * Flag setzen, ob die Quelle ausgeführt wird,wenn der Anwender den Knoten oder die Quelle aufruft. Nur Freie Querys
    * oder sortierte Hitlists unterstützen dieses Flag
    * 
    * @param autoExecQuery
    *           True, wenn die Hitlist an den Client übertragen wird, sobald der Client per getResultContent() eine
    *           Ergebnisliste anfordert.
    */
   public void setAutoExecQuery(boolean autoExecQuery);

   /**
    * Typ abfragen.
    * 
    * @return Typ des Objekts
    */
   public FMQueryType getType();

}
