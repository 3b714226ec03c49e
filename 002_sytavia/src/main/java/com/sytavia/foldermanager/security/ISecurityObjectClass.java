package com.sytavia.foldermanager.security;

/**
 * A named class that holds its rights definitions and its security objects.
 */
public interface ISecurityObjectClass {

  /**
   * Name abfragen.
   * 
   * @return Name der Klasse
   */
  public abstract String getName();

  /**
   * Zugriffsrechte abfragen.
   * 
   * @return Zugriffsrechte der Klasse
   */
  public abstract IRights getRights();

  /**
   * Objekte abfragen.
   * 
   * @return Sicherheitsobjekte der Klasse
   */
  public abstract ISecurityObjects getSecurityObjects();
}
