package com.sytavia.foldermanager.security;

/**
 * Security object classes indexed from 0 to getCount()-1, with an additional lookup by class name.
 */
public interface ISecurityObjectClasses {

  /**
   * Klasse über den Index abfragen.
   * 
   * @return Klasse am Index
   */
  public abstract ISecurityObjectClass getItem(int index);

  /**
   * Number of entries.
   * 
   * @return Anzahl der Einträge
   */
  public abstract int getCount();

  /**
   * Element über Namen abfragen.
   * 
   * @param name
   *           Name der Security Objekt Klasse
   * @return Klasse des Sicherheitsobjektes
   */
  public abstract ISecurityObjectClass getItemByName(String name);
}
