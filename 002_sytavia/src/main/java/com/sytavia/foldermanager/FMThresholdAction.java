package com.sytavia.foldermanager;

/**
 * Definiert, welche Aktion beim Erreichen eines Schwellwerts ausgeführt werden soll.
 */
public enum FMThresholdAction
{
  /**
   * Es wurde keine gültige Aktion angegeben.
   */
  UNKNOWN_ACTION,
  /**
   * Beim Erreichen des Schwellwerts wird keine Aktion ausgeführt.
   */
  NONE,
  /**
   * Declaration order fixes ordinal(): UNKNOWN_ACTION 0, NONE 1, LIMIT 2, SUPPRESS 3. Reordering
   * changes ordinal() and compareTo.
   */
  LIMIT,
  SUPPRESS;

  /** Standard-Wert. */
  public static final FMThresholdAction DEFAULT_VALUE = NONE;
}
