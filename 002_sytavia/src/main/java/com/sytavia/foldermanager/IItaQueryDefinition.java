package com.sytavia.foldermanager;

import com.sytavia.blueline.ReferencingDocumentType;
import com.sytavia.blueline.ReferencingQueryType;

import java.util.List;
import java.util.Optional;

/**
 * Extends ISearchQueryDefinition. Members without modifiers are implicitly public and abstract.
 */
public abstract interface IItaQueryDefinition extends ISearchQueryDefinition
{
  long getTimeout();

  void setTimeout(long timeOut);

  /**
   * The searched databases are an array, while the referencing databases are a List.
   */
  String[] getDatabases();

  void setDatabases(String[] databases);

  boolean isCurrentVersionOnly();

  void setCurrentVersionOnly(boolean currentVersionOnly);

  /**
   * Returns a list of databases for which referencing documents should be searched
   *
   * @return List<String>
   */
  List<String> getReferencingDatabases();
  void setReferencingDatabases(List<String> databases);

  /**
   * Liefert das SQL-Statement für die Suche nach referenzierenden Dokumenten
   *
   * @return String
   */
  String getReferencingSQLStatement();

  void setReferencingSQLStatement(String sqlStatement);

  /**
   * Liefert den Typ der referenzierenden Dokumente.
   */
  ReferencingDocumentType getReferencingDocumentType();

  void setReferencingDocumentType(ReferencingDocumentType referencingDocumentType);

  /**
   * Bestimmt die Methode, mit der die referenzierenden Dokumente bestimmt werden.
   */
  ReferencingQueryType getReferencingQueryType();

  void setReferencingQueryType(ReferencingQueryType referencingQueryType);

  /**
   * ID des Dokuments, zu dem referenzierende Dokumente gesucht werden.
   *
   * @return String
   */
  String getReferencingDocumentId();

  void setReferencingDocumentId(String documentId);

  /**
   * Optional<Boolean> keeps "not set" apart from false. The setter takes a boxed Boolean rather
   * than a boolean.
   */
  Optional<Boolean> isSearchAllReferencedDatabases();

  void setSearchAllReferencedDatabases(Boolean searchAllReferencedDatabases);

  /**
   * Liefert, ob nur nach Verweisen auf die angegebene Version gesucht werden soll.
   *
   * @return Optional<Boolean>
   */
  Optional<Boolean> isReferencingSpecifiedVersionOnly();

  /**
   * Boxed Boolean, matching the Optional<Boolean> getter above.
   */
  void setReferencingSpecifiedVersionOnly(Boolean referencingSpecifiedVersionOnly);

  /**
   * Liefert die Liste der Knoten IDs, deren Elemente nach Referenzierungen durchsucht werden.
   *
   * @return List<String>
   */
  List<String> getReferencingNodeIds();

  /**
   * Takes a List of node IDs, matching getReferencingNodeIds.
   */
  void setReferencingNodeIds(List<String> referencingNodes);

  /**
   * Liefert, ob innerhalb der Akte gesucht werden soll.
   *
   * @return boolean
   */
  boolean isSearchInFolder();

  /**
   * Setzt, ob innerhalb der Akte gesucht werden soll.
   *
   * @param referencingSpecifiedFolderOnly Flag, ob innerhalb der Akte gesucht werden soll
   */
  void setSearchInFolder(boolean referencingSpecifiedFolderOnly);

  /**
   * Liefert den View der externen Datenbank
   *
   * @return String
   */
  String getExternalDatabaseView();

  /**
   * Pairs with getExternalDatabaseView.
   */
  void setExternalDatabaseView(String externalDatabaseView);
}
