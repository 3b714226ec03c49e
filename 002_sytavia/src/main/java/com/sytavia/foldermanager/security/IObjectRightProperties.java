package com.sytavia.foldermanager.security;

import com.sytavia.foldermanager.FMException;

/**
 * Right properties of one security object, indexed from 0 to getCount()-1. setObjectRightProperty
 * with value 0 deletes the property, and the caller's rights are checked, with FMException on
 * failure. find returns null when the property is absent, so test its result before reading the
 * mask.
 */
public interface IObjectRightProperties {

  /**
   * Einträge abfragen.
   * 
   * @return Einträge
   */
  public abstract IObjectRightProperty getItem(int index);

  /**
   * Number of entries.
   * 
   * @return Anzahl der Einträge
   */
  public abstract int getCount();

  /**
   * Eigenschaftswert für das Berechtigungsobjekt setzen.
   * <p>
   * Nur Systemadministratoren und der Besitzer des Objekts können neue Eigenschaften definieren. Die
   * Berechtigungsdelegation oder Aufheben der Delegation benötigt vorher, dass das Recht <b>Delegate</b> auf den
   * Datensatz für den Benutzer gewährt wird. Die Anforderung der Eigenschaftseinstellung unter Verwendung dieser
   * Methode führt jedoch zu einer Überprüfung der Rechte.
   * <p>
   * Das Löschen von Eigenschaften benötigt das Löschen von Rechten. Es ist kein Ersatz für das Eigenschaftsrecht
   * notwendig, um das Eigenschaftsrecht zu löschen.
   * <p>
   * Siehe auch Konstantenfeld für eine Liste der bekannten Rechte.
   * 
   * @param property
   *           Eigenschaft des Objektrechts, das verändert werden soll.
   * @param value
   *           Neuer Wert der Eigenschaft des Objektrechts. 0 löscht die Eigenschaft.
   * @throws FMException
   */
  public abstract void setObjectRightProperty(FMRightProperty property, long value) throws FMException;

  /**
   * Lookup a certain entry in the right properties collection.
   * 
   * @param property
   *           Property to look for.
   * @return Object that represents the requested entry. null, if the property is not present in the collection.
   */
  public abstract IObjectRightProperty find(FMRightProperty property);
}
