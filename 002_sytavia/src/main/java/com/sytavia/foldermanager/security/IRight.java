package com.sytavia.foldermanager.security;

/**
 * A named right and its bit. Bits combine with OR into masks.
 */
public interface IRight {
  /**
   * Name der Berechtigung ermitteln.
   * 
   * @return Name der Berechtigung
   */
  public abstract String getName();

  /**
   * Bitfeld der Berechtigung ermitteln.
   * 
   * @return Bitfeld der Berechtigung
   */
  public abstract long getBitField();
}
