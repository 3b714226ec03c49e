package com.sytavia.foldermanager.security;

import com.sytavia.foldermanager.FMException;

/**
 * One property's mask as a long bit field. Setting it declares FMException.
 */
public interface IObjectRightProperty {
  /**
   * Maske abfragen.
   * 
   * @return Maske der Objekteigenschaften
   */
  public abstract long getRightPropertyMask();

  /**
   * Maske setzen.
   * 
   * @param mask
   *           Neue Maske der Objekteigenschaften
   * @throws FMException
   */
  public abstract void setRightPropertyMask(long mask) throws FMException;
}
