package com.sytavia.foldermanager;

import com.sytavia.blueline.BlueLineException;
import com.sytavia.blueline.IDocumentHitList;
import com.sytavia.blueline.VersionIdentifier;

/**
 * The four deprecated accessors each have a "2" counterpart that declares FMException. The
 * counterpart is the one to call when access failures must be handled.
 */
public abstract interface IElements
{
  /**
   * Deprecated; getItem2 takes the same index and declares FMException.
   */
  @Deprecated
  public abstract IElement getItem(int index);

  public abstract IElement getItem2(int index) throws FMException;

  /**
   * Deprecated; getCount2 declares FMException.
   */
  @Deprecated
  public abstract int getCount();

  /**
   * Liest die Anzahl der Elemente in diesem IElements-Objekt
   * @return Anzahl der Elemente
   * @throws FMException Falls der Zugriff fehlschlägt
   */
  public abstract int getCount2() throws FMException;

  /**
   * Deprecated; getItemByLink2 declares FMException and compares the version as well.
   */
  @Deprecated
  public abstract IElement getItemByLink(FMLinkType linkType, String link);

  /**
   * Liefert ein bestimmtes Element mit Hilfe einer Link-Angabe, die Version wird berücksichtigt.
   * @param linkType Link Typ des Elements
   * @param link Link des Elements
   * @return IElement
   * @throws FMException Falls der Zugriff fehlschlägt
   */
  public abstract IElement getItemByLink2(FMLinkType linkType, String link) throws FMException;

  /**
   * Deprecated; getItemByLinkVersionIndependent2 declares FMException and ignores the version.
   */
  @Deprecated
  public abstract IElement getItemByLinkVersionIndependent(FMLinkType linkType, String link);

  /**
   * Liefert ein bestimmtes Element mit Hilfe einer Link-Angabe. Die Version wird beim Vergleich nicht berücksichtigt.
   * @param linkType Link Typ des Elements
   * @param link Link des Elements
   * @return IElement
   * @throws FMException Falls der Zugriff fehlschlägt
   */
  public abstract IElement getItemByLinkVersionIndependent2(FMLinkType linkType, String link) throws FMException;

  /**
   * Fügt ein neues Element des angegebenen Link-Typs hinzu.
   * @param linkType Link Typ des Elements
   * @return IElement
   * @throws FMException Falls der Zugriff fehlschlägt
   */
  public abstract IElement addNew(FMLinkType linkType) throws FMException;

  /**
   * Löscht das Element mit dem angegebenen Index.
   * @param index Index des Elements
   * @throws FMException Falls der Zugriff fehlschlägt
   */
  public abstract void remove(int index) throws FMException;

  /**
   * Löscht alle Elemente.
   * @throws FMException Falls der Zugriff fehlschlägt
   */
  public abstract void removeAll() throws FMException;

  /**
   * Benennt bei den Elementen dieses Objekts ein Attribut um.
   * @param linkType Link Typ der Elemente
   * @param oldName Name des alten Attributs
   * @param newName Name des neuen Attributs
   * @throws FMException Falls der Zugriff fehlschlägt
   */
  public abstract void changeAttributeName(FMLinkType linkType, String oldName, String newName) throws FMException;

  /**
   * Liefert die Anzahl der Elemente des angegebenen Link-Typs.
   * @param linkType Link Typ der Elemente
   * @return Anzahl der Elemente
   * @throws FMException Falls der Zugriff fehlschlägt
   */
  public abstract int getCountByLinkType(FMLinkType linkType) throws FMException;

  /**
   * Liefert die Objekte, auf die die Elemente dieser Liste verweisen, als IDocumentHitList.
   *
   * @param versionIdentifier VersionIdentifier für die Auflösung der Links
   * @param maxWaitingTime Maximale Wartezeit für die Suchanfrage
   * @param dbUsingRangeQuery Flag für die Suchanfrage
   * @return IDocumentHitList
   * @throws BlueLineException Falls der Zugriff fehlschlägt
   */
  public abstract IDocumentHitList resolveInformationObjects(VersionIdentifier versionIdentifier, int maxWaitingTime, boolean dbUsingRangeQuery) throws BlueLineException;

  /**
   * Lädt das Objekt neu
   */
  public abstract void refresh();
}
