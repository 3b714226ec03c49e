package com.sytavia.foldermanager;

import com.sytavia.blueline.VersionIdentifier;
import com.sytavia.blueline.metaDataComponents.IArchiveFolderClass;

import java.util.Date;

/**
 * Each setter returns the configuration so calls can be chained. copy() then creates the target
 * folder from the settings made so far. Settings left untouched fall back to whatever the
 * implementation uses by default. IFolder.getCopyRecordConfiguration is the way a folder hands out
 * this configuration.
 */
public interface ICopyRecordConfiguration 
{

  /**
   * Übernimmt die globalen Ordnungsbereiche als lokale Ordnungsbereiche in die Zielakte.
   * @param targetArchiveFolderClass Ordnungsbereich der Zielakte
   * @return {@link ICopyRecordConfiguration}
   */	
	public ICopyRecordConfiguration setCopyGlobalNodesAsLocalNodes(IArchiveFolderClass targetArchiveFolderClass);
	
  /**
   * Setzt das Datum, das in der Zielakte gesetzt werden soll.
   * 
   * @param targetInstanceDate Datum, das in der Zielakte gesetzt werden soll.
   * @return {@link ICopyRecordConfiguration}
   */
	public ICopyRecordConfiguration setTargetInstanceDate(Date targetInstanceDate);

  /**
   * Legt fest, ob die Retentionseigenschaften mitkopiert werden.
   * 
   * @param retentionPropsCopied true, wenn die Retentionseigenschaften kopiert werden sollen
   * @return ICopyRecordConfiguration
   */
	public ICopyRecordConfiguration setCopyRetentionProperties(boolean retentionPropsCopied);

  /**
   * Legt fest, ob der Primary Parent übernommen werden soll oder nicht.
   * 
   * @param copyPrimaryParent true, wenn der Primary Parent übernommen werden soll
   * @return ICopyRecordConfiguration
   */
	public ICopyRecordConfiguration setCopyPrimaryParent(boolean copyPrimaryParent);

  /**
   * Legt den {@link VersionIdentifier} für die kopierten statischen Links fest.
   * 
   * @param identifier
   * @return ICopyRecordConfiguration
   */
  public ICopyRecordConfiguration setCopiedStaticLinksVersionIdentifier(VersionIdentifier identifier);

  /**
   * Legt den {@link VersionIdentifier} für die statischen Links der kopierten Knoten fest.
   * 
   * @param identifier
   * @return ICopyRecordConfiguration
   */
  public ICopyRecordConfiguration setStaticLinksVersionIdentifierForCopiedNodes(VersionIdentifier identifier);

  /**
   * Kopiert die Akte gemäß dieser Konfiguration.
   * 
   * @return die kopierte Akte
   */
	public IFolder copy();
}
