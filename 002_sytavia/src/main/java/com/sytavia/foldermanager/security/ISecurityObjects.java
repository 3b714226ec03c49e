package com.sytavia.foldermanager.security;

/**
 * Security objects indexed from 0 to getCount()-1. They can also be found by GUID or by name.
 */
public interface ISecurityObjects {

  /**
   * Sicherheitsobjekt über den Index abfragen.
   * 
   * @return Sicherheitsobjekt am Index
   */
  public abstract ISecurityObject getItem(int index);

  /**
   * Number of entries.
   * 
   * @return Anzahl der Einträge
   */
  public abstract int getCount();

  /**
   * Element über Guid abfragen.
   * 
   * @param guid
   *           Eindeutige ID des Security Objektes
   * @return Sicherheitsobjekt
   */
  public abstract ISecurityObject getItemByGUID(String guid);

  /**
   * Element über Namen abfragen.
   * 
   * @param name
   *           Name des Objektes
   * @return Sicherheitsobjekt
   */
  public abstract ISecurityObject getItemByName(String name);
}
