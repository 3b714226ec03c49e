package com.sytavia.foldermanager;

import com.sytavia.blueline.IQueryParameter;
import com.sytavia.blueline.PrimaryParentMode;
import com.sytavia.blueline.VersionIdentifier;
import com.sytavia.blueline.metaDataComponents.ClipboardFilingMode;
import com.sytavia.blueline.metaDataComponents.FilingEnvironmentRelationshipMode;
import com.sytavia.blueline.metaDataComponents.IObjectClassBase;
import com.sytavia.blueline.metaDataComponents.QuickFilingMode;
import com.sytavia.blueline.metaDataComponents.VirtualGroupsDisplayMode;

import java.util.List;

/**
 * INode interface.
 */
public abstract interface INode extends INodeGeneric
{
  /**
   * Liefert, ob Knoten lokal oder global ist.
   * @return true, wenn Knoten lokal ist - false, wenn Knoten global ist.
   */
  public abstract boolean isLocal();

  /**
   * Liefert die diesem Knoten zugeordneten Elemente.
   * @return IElements
   */
  public abstract IElements getElements();

  /**
   * Liefert die Aktendefinition-Referenz des Knotens.
   * @return String
   */
  @Deprecated
  public abstract String getFolderDefinitionRef();

  /**
   * Aktualisiert den Knoten.
   * @param recursively If true, also the subnodes of the node will be refreshed
   */
  public abstract void refresh(boolean recursively);

  /**
   * Bereitet die Abfrage mit dem angegebenen IQueryParameter vor.
   * @param parameter IQueryParameter
   */
  public abstract void prepareDocumentQuery(IQueryParameter parameter);

  /**
   * Bereitet die Abfrage mit dem angegebenen IQueryParameter vor.
   * @param parameter IQueryParameter
   * @param sqlBuild Flag für die Vorbereitung der Abfrage
   */
  public abstract void prepareDocumentQuery(IQueryParameter parameter, boolean sqlBuild);
  
  /**
   * Returns the number of elements on the node of the given link type.
   * 
   * @param linkType
   *        link type of the elements
   * @return number of elements
   */
  public int getCountByLinkType(FMLinkType linkType);

  /**
   * Liefert den IQueryParameter dieses Knotens.
   */
  public IQueryParameter getQueryParameter();

  /**
   * Liefert, ob der Knoten gelöscht wurde.
   */
  public boolean isRemoved();

  /**
   * Setzt, ob der Primary Parent automatisch gesetzt wird.
   *
   * @param automaticPrimaryParent
   */
  @Deprecated
  public void setAutomaticPrimaryParent(boolean automaticPrimaryParent);

  /**
   * setzen der {@link #getAllowedTargetClasses()}
   * @param allowedTargetClasses
   */
  public void setAllowedTargetClasses(List<IObjectClassBase> allowedTargetClasses);

  /**
   * setzen der {@link #getDefaultTargetClass()}
   * @param defaultTargetClass
   */
  public void setDefaultTargetClass(IObjectClassBase defaultTargetClass);

  /**
   * setzen des Codes
   * @param code
   */
  public void setCode(String code);

  /**
   * setzen des {@link ImmutabilityPropagationMode}
   * @param mode
   */
  public void setImmutabilityPropagationMode(ImmutabilityPropagationMode mode);

  /**
   * Festlegen des {@link VersionIdentifier} für die Übernahme von statischen Links
   *
   * @param versionIdentifier
   */
  public void setStaticLinksVersionIdentifier(VersionIdentifier versionIdentifier);

  /**
   * Setzt, ob der Knoten die Filing Environment unterstützt.
   * @param filingEnvironmentSupported
   */
  public void setFilingEnvironmentSupported(Boolean filingEnvironmentSupported);

  /**
   * Definiert ob in diesem Knoten das QuickFiling möglich ist oder nicht.
   */
  public void setQuickFilingSupported(Boolean quickFilingSupported);

  /**
   * Setzt den QuickFilingMode dieses Knotens.
   */
  public void setQuickFilingMode(QuickFilingMode quickFilingMode);

  /**
   * Setzt den ClipboardFilingMode dieses Knotens.
   * @param clipboardFilingMode
   */
  public void setClipboardFilingMode(ClipboardFilingMode clipboardFilingMode);

  /**
   * Finds out the static links version identifier that applies to this node.
   */
  public VersionIdentifier resolveStaticLinksVersionIdentifier();

  /**
   * Aktualisiert den Knoten.
   * @param includeSubNodes If true, also the subnodes of the node will be refreshed
   * @return List of refreshed nodes
   */
  public List<INode> refreshNodes(boolean includeSubNodes);

  /**
   * Setzt den Primary parent mode
   * @param primaryParentMode
   */
  public void setPrimaryParentMode(PrimaryParentMode primaryParentMode);

  /**
   * Finds out the allowed database names that apply to this node.
   */
  public String[] resolveAllowedDatabases();

  /**
   * Finds out if all databases are allowed for this node.
   */
  public boolean resolveIsAllDatabasesAllowed();

  /**
   * Finds out the allowed target classes that apply to this node.
   */
  public List<IObjectClassBase> resolveAllowedTargetClasses();

  /**
   * Liefert, ob alle Klassen für diesen Knoten erlaubt sind.
   */
  public boolean resolveIsAllTargetClassesAllowed();

  /**
   * Finds out the default target class that applies to this node.
   */
  public IObjectClassBase resolveDefaultTargetClass();

  /**
   * Finds out the primary parent mode that applies to this node.
   */
  public PrimaryParentMode resolvePrimaryParentMode();

  /**
   * Finds out if the filing environment is supported for this node.
   */
  public boolean resolveFilingEnvironmentSupported();

  /**
   * Finds out the filing environment relationship mode that applies to this node.
   */
  public FilingEnvironmentRelationshipMode resolveFilingEnvironmentRelationshipMode();

  /**
   * Finds out whether QuickFiling is supported for this node.
   */
  public boolean resolveQuickFilingSupported();

  /**
   * Finds out the QuickFiling mode that applies to this node.
   */
  public QuickFilingMode resolveQuickFilingMode();

  /**
   * Finds out the clipboard filing mode that applies to this node.
   */
  public ClipboardFilingMode resolveClipboardFilingMode();

  /**
   * Liefert, ob der Knoten virtuell gruppiert ist.
   */
  public boolean isVirtuallyGrouped();

  /**
   * Liefert, ob der Knoten eine virtuelle Gruppe ist.
   * @return boolean
   */
  public boolean isVirtualGroup();

  /**
   *  Liefert die Subknoten, die virtuelle Gruppen sind.
   * @return INodes
   */
  public INodes getVirtualGroupNodes();

  /**
   * Liefert, ob der Knoten archiviert ist.
   */
  public boolean isArchived();

  /**
   * Setzt, wie die virtuellen Gruppen angezeigt werden.
   *
   * @param virtuallyGroupedDisplayMode
   */
  public void setVirtualGroupsDisplayMode(VirtualGroupsDisplayMode virtuallyGroupedDisplayMode);

  /**
   * Setzt die ID der LinkTag-Stringmatrix.
   *
   * @param linkTagString
   */
  public void setLinkTagStringMatrixID(String linkTagString);

  /**
   * Setzt den Default-LinkTag des Knotens
   *
   * @param pLinkTag
   */
  public void setDefaultLinkTag(String pLinkTag);
}
