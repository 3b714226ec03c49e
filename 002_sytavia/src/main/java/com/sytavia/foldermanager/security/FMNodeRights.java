package com.sytavia.foldermanager.security;

/**
 * Definition der Konstanten für die verschiedenen Rechte, die auf Ansichtsknoten gewährt werden können.
 * 
 * 
 */
public class FMNodeRights {
  /**
   * Rechte, um neue Ansichtsknoten einzufügen.
   */
  public static final long NODE_ADD = 0x00000001;

  /**
   * Rechte, um Ansichtsknoten zu löschen.
   */
  public static final long NODE_REMOVE = 0x00000002;

  /**
   * Rechte, um Ansichtsknoten umzubenennen.
   */
  public static final long NODE_EDIT = 0x00000004;

  /**
   * Rechte, um neue Elemente zu einem Ansichtsknoten hinzuzufügen.
   */
  public static final long NODE_ADD_ELEMENT = 0x00000008;

  /**
   * Rechte, um Elemente von einem Ansichtsknoten zu entfernen.
   */
  public static final long NODE_REMOVE_ELEMENT = 0x00000010;

  /**
   * Rechte, um Ansichtsknoten (Ursache) zu ändern.
   */
  public static final long NODE_CHANGE_ELEMENT = 0x00000020;

  /**
   * Rechte, um Objektattribute auf Knoten in der Ansicht zu verändern.
   */
  @Deprecated
  public static final long NODE_CHANGE_ATTRIBUTES = 0x00000040;

  /**
   * Rechte, um einen Ansichtsknoten anzuzeigen.
   */
  public static final long NODE_SHOW = 0x00000080;

  /**
   * Rechte, um untergeordnete Ansichtsknoten anzuzeigen.
   */
  public static final long NODE_SHOW_NODES = 0x00000100;

  /**
   * Rechte, um Elemente, die an diesen Ansichtsknoten angehangen sind, anzuzeigen.
   */
  @Deprecated
  public static final long NODE_SHOW_ELEMENTS = 0x00000200;

  /**
   * Rechte, um Ansichtsknoten zu verschieben.
   */
  public static final long NODE_MOVE = 0x00000400;
}
