package com.sytavia.foldermanager.security;

/**
 * Rights indexed from 0 to getCount()-1. A right can also be looked up by its name or by its bit
 * field value.
 */
public interface IRights {
  /**
   * Element abfragen.
   * 
   * @return Element des Benutzers
   */
  public abstract IRight getItem(int index);

  /**
   * Anzahl der Elemente ermitteln.
   * 
   * @return Anzahl der Elemente
   */
  public abstract int getCount();

  /**
   * Element ueber den Namen abfrage.
   * 
   * @param rightName
   *           Name des Rechts
   * @return Element des Benutzers
   */
  public abstract IRight getItemByName(String rightName);

  /**
   * Element ueber den Bitwert abfrage.
   * 
   * @param rightBit
   *           Bitwert des Rechts
   * @return Element des Benutzers
   */
  public abstract IRight getItemByBitField(long rightBit);
}
