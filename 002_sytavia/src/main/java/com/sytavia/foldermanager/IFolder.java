package com.sytavia.foldermanager;

import com.sytavia.blueline.BlueLineException;
import com.sytavia.blueline.FeedEntryType;
import com.sytavia.blueline.FulltextExtractType;
import com.sytavia.blueline.IAdditionalItems;
import com.sytavia.blueline.ICommentItem;
import com.sytavia.blueline.IFeedEntry;
import com.sytavia.blueline.IInformationObject;
import com.sytavia.blueline.ILikeItem;
import com.sytavia.blueline.IPositionItem;
import com.sytavia.blueline.IQueryParameter;
import com.sytavia.blueline.IRatingItem;
import com.sytavia.blueline.IThumbnailItem;
import com.sytavia.blueline.IUserDefinedItem;
import com.sytavia.blueline.VersionIdentifier;
import com.sytavia.blueline.audittrail.IAuditQuery;
import com.sytavia.blueline.metaDataComponents.IArchiveFolderClass;
import com.sytavia.blueline.security.IExtSecurityObject;
import com.sytavia.foldermanager.retention.FMDisposalStatus;
import com.sytavia.foldermanager.retention.FMExpiryStatus;
import com.sytavia.foldermanager.security.ISecurityObject;
import com.sytavia.foldermanager.security.ISecurityObjectClasses;

import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * A folder is also an IInformationObject and an IExtSecurityObject, so it must satisfy both
 * contracts as well as the folder-specific members below.
 */
public abstract interface IFolder extends IInformationObject, IExtSecurityObject
{
  public abstract String getID();

  public abstract String getName();

  public abstract void setName(String name)
      throws FMException;

  /**
   * Reports unsaved changes. commit and rollback are the operations that end that state.
   */
  public abstract boolean isDirty();

  public abstract String getDefinitionID();

  public abstract IPresentation getPresentation();

  public abstract IAttributes getAttributes();

  /**
   * Deprecated; getNodes2 returns the same type and declares BlueLineException.
   */
  @Deprecated
  public abstract INodes getNodes();

  public abstract INodes getNodes2() throws BlueLineException;

  public abstract IFolderDescriptors getDescriptors();

  public abstract IInternalFolderDescriptors getInternalDescriptors();

  /**
   * Deprecated together with setDatabase; getDatabaseName and setDatabaseName replace them.
   */
  @Deprecated
  public abstract String getDatabase();

  @Deprecated
  public abstract void setDatabase(String database)
      throws FMException;

  /**
   * Declared by a supertype as well, so this signature must stay compatible with it.
   */
  @Override
  public abstract String getDatabaseName();

  public abstract void setDatabaseName(String databaseName)
      throws FMException;

  public abstract String getFilingView();

  public abstract void setFilingView(String filingView)
      throws FMException;

  public abstract Date getDate();

  public abstract void setDate(Date date)
      throws FMException;

  public abstract ISecurityObjectClasses getSecurityObjectClasses();

  public abstract ISecurityObject getDefaultNodeSecurityObject();

  /**
   * Three init overloads declare FMException. The variant taking both an archive folder class and
   * a definition declares none.
   */
  public abstract void init(IFolderDefinition folderDefinition)
      throws FMException;

  public abstract void init(String database, String name, IFolderDefinition folderDefinition)
      throws FMException;

  public abstract void init(IArchiveFolderClass archiveFolderClass)
      throws FMException;

  /**
   * Initialisiert die Akte mit dem angegebenen Ordnungsbereich und der Aktendefinition.
   *
   * @param pArchiveFolderClass Ordnungsbereich
   * @param pFolderDefinition Aktendefinition
   */
  public abstract void init(IArchiveFolderClass pArchiveFolderClass, IFolderDefinition pFolderDefinition);

  public abstract void importFile(String fileName)
      throws FMException;

  public abstract void exportFile(String fileName)
      throws FMException;

  /**
   * lockObject, unlockObject and weakLock declare FMException, but weakUnlock does not. tryLock,
   * revokeLock and findLockInfo declare no checked exception.
   */
  public abstract ILockInfo getLockInfo()
      throws FMException;

  public abstract void lockObject()
      throws FMException;

  public abstract void unlockObject()
      throws FMException;

  public abstract void weakLock()
      throws FMException;

  public abstract void weakUnlock();

  /**
   * commit may fail with FMException, but rollback declares nothing, so it can be called from a
   * failure path.
   */
  public abstract void commit()
      throws FMException;

  public abstract void rollback();

  /**
   * Retention values are read freely, but each setter declares FMException.
   */
  public abstract String getRetentionRule();

  public abstract void setRetentionRule(String retentionRule)
      throws FMException;

  public abstract Date getRetentionBaseDate();

  public abstract void setRetentionBaseDate(Date baseDate)
      throws FMException;

  public abstract boolean getRetentionHold();

  public abstract void setRetentionHold(boolean hold)
      throws FMException;

  public abstract FMDisposalStatus getRetentionDisposalStatus();

  public abstract void setRetentionDisposalStatus(FMDisposalStatus disposalStatus)
      throws FMException;

  /**
   * The expiry calculation date and the min/max expiry dates have no setters here.
   */
  public abstract Date getRetentionExpiryDateCalculationDate();

  public abstract Date getMinExpiryDate();

  public abstract Date getMaxExpiryDate();

  public abstract FMExpiryStatus getRetentionExpiryStatus();

  public abstract Date getLogicalDeletedAt();

  public abstract String getLogicalDeletedBy();

  /**
   * Reading the classification scheme IDs can itself fail with FMException.
   */
  public abstract String getClassificationSchemeID()
      throws FMException;

  public abstract String getClassificationSchemeNodeID()
      throws FMException;

  public abstract void setClassificationSchemeNodeID(String nodeID)
      throws FMException;

  /**
   * Returns a single node. getNodesByName returns a List, so several nodes may share a name.
   */
  public abstract INode getNodeByID(String nodeID);

  public abstract List<INode> getNodesByName(String name);

  public abstract void prepareDocumentQuery(IQueryParameter queryParameter)
      throws FMException;

  /**
   * The additional-item accessors, the rating average and the text extract all declare
   * BlueLineException rather than FMException.
   */
  public abstract IAdditionalItems<ICommentItem> getCommentItems()
      throws BlueLineException;

  public abstract IAdditionalItems<ILikeItem> getLikeItems()
      throws BlueLineException;

  public abstract IAdditionalItems<IRatingItem> getRatingItems()
      throws BlueLineException;

  public abstract IAdditionalItems<IPositionItem> getPositionItems()
      throws BlueLineException;

  public abstract IAdditionalItems<IThumbnailItem> getThumbnailItems()
      throws BlueLineException;

  public abstract IAdditionalItems<IUserDefinedItem> getUserDefinedItems()
      throws BlueLineException;

  public abstract double getAverageRating()
      throws BlueLineException;

  public abstract String getTextExtract(FulltextExtractType extractType, String argument, boolean option)
      throws BlueLineException;

  public abstract boolean isArchived();

  public abstract IAuditQuery prepareAuditTrailQuery()
      throws BlueLineException;

  /**
   * Takes any IInformationObject as primary parent, not only a folder.
   */
  public abstract void updatePrimaryParent(IInformationObject primaryParent)
      throws BlueLineException;

  /**
   * Entry point for the chained copy configuration; see ICopyRecordConfiguration.copy.
   */
  public abstract ICopyRecordConfiguration getCopyRecordConfiguration();

  /**
   * Liefert eine Konfiguration für die Aktualisierung mit der angegebenen Mutability und den Attributnamen.
   *
   * @param pMutability Mutability
   * @param pAttributeNames Attributnamen
   */
  public abstract IUpdateMutabilityConfiguration getUpdateMutabilityConfiguration(int pMutability, Set<String> pAttributeNames);

  /**
   * Liest die eingestellte Mutability der Akte.
   */
  public abstract int getMutability();

  /**
   * The setter takes a VersionIdentifier and declares no checked exception.
   */
  public abstract VersionIdentifier getStaticLinksVersionIdentifier();

  public abstract void setStaticLinksVersionIdentifier(VersionIdentifier identifier);

  /**
   * Versucht, die Akte zu sperren.
   * @return ILockInfo
   */
  public abstract ILockInfo tryLock();

  /**
   * Hebt die Sperre der Akte auf
   */
  public abstract void revokeLock();

  /**
   * Liefert die Sperreninformationen der Akte.
   *
   * @return ILockInfo
   */
  public abstract ILockInfo findLockInfo();

  /**
   * Prüft, ob die Akte gesperrt ist
   */
  public abstract boolean isLockedObject();

  /**
   * Holt die Feed-Einträge der angegebenen Typen im angegebenen Zeitraum.
   *
   * @param pFeedEntryTypes Typen der Feed-Einträge
   * @param pDateFrom Datum ab wann selektiert werden soll
   * @param pDateTo Datum bis wann selektiert werden soll
   * */
  public abstract List<IFeedEntry> getFeedEntries(List<FeedEntryType> pFeedEntryTypes, Date pDateFrom, Date pDateTo);

  /**
   * Liefert das AdaptiveCard JSON zu den Daten der Akte.
   *
   * @param pAdaptiveCardName AdaptiveCard Referenzname
   * @param pLocale Locale
   * @param pData Key-Value Daten, die an die Card übergeben werden
   * @return Adaptive Card JSON als String
   */
  public abstract String findAdaptiveCard(String pAdaptiveCardName, Locale pLocale, Map<String, String> pData);

  /**
   * Aktualisiert die Knoten der Akte.
   *
   * @param includeSubNodes if true, all subnodes will be updated, too
   * @return List of refreshed nodes
   */
  public abstract List<INode> refreshNodes(boolean includeSubNodes);

  /**
   * Fügt ein Informationsobjekt in einen Knoten der Akte ein.
   *
   * @param nodeID Id des Knotens
   * @param informationObjectID Id des Informationsobjekts
   * @return boolean, ob die Verknüpfung erfolgreich durchgeführt wurde
   */
  public abstract boolean addInformationObjectToNode(String nodeID, String informationObjectID) throws BlueLineException;

  /**
   * Liefert zurück, ob die Akte gelöscht wurde.
   */
  public boolean isRemoved();
}
