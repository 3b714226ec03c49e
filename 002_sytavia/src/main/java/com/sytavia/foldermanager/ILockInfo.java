package com.sytavia.foldermanager;

import com.sytavia.blueline.lock.ILockInfoBase;

/**
 * Sperren-Info, die zeigt, ob ein Objekt gesperrt ist
 */
public interface ILockInfo extends ILockInfoBase
{
  /** Liefert den Sperrenstatus */
  FMLockState getLockState();

  /** Liefert den Anwender, der das Objekt gesperrt hat */
  String getUser();

  /**
   * Liefert den Client, auf dem die Sperre gesetzt wurde
   */
  String getClient();
}
