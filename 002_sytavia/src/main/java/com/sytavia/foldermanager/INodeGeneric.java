package com.sytavia.foldermanager;

import com.sytavia.blueline.LinkType;
import com.sytavia.blueline.PrimaryParentMode;
import com.sytavia.blueline.VersionIdentifier;
import com.sytavia.blueline.metaDataComponents.ClipboardFilingMode;
import com.sytavia.blueline.metaDataComponents.FilingEnvironmentRelationshipMode;
import com.sytavia.blueline.metaDataComponents.IObjectClassBase;
import com.sytavia.blueline.metaDataComponents.QuickFilingMode;
import com.sytavia.blueline.metaDataComponents.ResolveVirtualGroupUIMode;
import com.sytavia.blueline.metaDataComponents.VirtualGroupsCreateDocMode;
import com.sytavia.blueline.metaDataComponents.VirtualGroupsDisplayMode;

import java.util.List;
import java.util.Optional;

/**
 * Shared read side of INode and INodeDefinition. The getters return this node's own settings.
 * INode's resolve* methods return the setting that actually applies to the node.
 */
public abstract interface INodeGeneric
{
  public abstract String getID();

  public abstract String getName();

  public abstract FMNodeType getType();

  public abstract boolean isFinal();

  public abstract int getIndex();

  public abstract String getDisplayString();

  /**
   * The parent is typed as INodeGeneric, so the same accessor serves both runtime nodes and
   * definitions.
   */
  public abstract INodeGeneric getParent();

  public abstract IPresentation getPresentation();

  public abstract String getDocFilter();

  public abstract IAttributes getAttributes();

  /**
   * Returns the element definition for one link type.
   */
  public abstract IElementDefinition getElementDefinition(FMLinkType linkType);

  /**
   * Child nodes come back as INodesGeneric, which offers only getCount. Typed item access needs
   * INodes or INodeDefinitions.
   */
  public abstract INodesGeneric getChildNodes();

  public abstract IQueryDefinition getQueryDefinition();

  public abstract String getActiveXWindowDefinitionID();

  /**
   * Paired with getAllowedDatabases. INode.resolveIsAllDatabasesAllowed and
   * resolveAllowedDatabases give the values that apply.
   */
  public abstract boolean isAllDatabasesAllowed();

  public abstract String[] getAllowedDatabases();

  public abstract boolean checkRights(long rights);

  /**
   * Liefert, ob der Primary Parent automatisch gesetzt wird.
   *
   * @return bool
   */
  @Deprecated
  public abstract boolean isAutomaticPrimaryParent();

  /**
   * ermittelt die Liste der erlaubten Dokumenttypen unter diesem Knoten
   * @return List<IObjectClassBase>
   */
  public abstract List<IObjectClassBase> getAllowedTargetClasses();

  /**
   * ermittelt den standardmässig einzustellenden Dokumenttyp unter diesem Knoten
   * @return IObjectClassBase
   */
  public abstract IObjectClassBase getDefaultTargetClass();

  /**
   * The only mutator declared on this shared interface, and it declares no checked exception.
   */
  public abstract void setName(String name);

  /**
   * Liefert, ob der Knoten die Filing Environment unterstützt, falls gesetzt.
   * @return Optional<Boolean>
   */
  public abstract Optional<Boolean> isFilingEnvironmentSupported();

  /**
   * Returns whether this node supports QuickFiling, if set.
   */
  public abstract Optional<Boolean> isQuickFilingSupported();

  /**
   * Returns the QuickFiling mode of this node.
   */
  public abstract QuickFilingMode getQuickFilingMode();

  /**
   * Returns the clipboard filing mode of this node.
   */
  public abstract ClipboardFilingMode getClipboardFilingMode();

  /**
   * Ermittelt den {@link ImmutabilityPropagationMode} des Knotens
   */
  public abstract ImmutabilityPropagationMode getImmutabilityPropagationMode();

  /**
   * Gibt den {@link VersionIdentifier} für statische Links des Knotens zurück.
   * @return VersionIdentifier
   */
  public abstract VersionIdentifier getStaticLinksVersionIdentifier();

  /**
   * Gets the immutability level of this node.
   */
  public abstract int getMutability();

  /**
   * returns the icon id to be used.
   */
  public abstract String getIconID();

  /**
   * Gets the {@linkplain FilingEnvironmentRelationshipMode} of the node
   * @return {@linkplain FilingEnvironmentRelationshipMode}
   */
  public abstract FilingEnvironmentRelationshipMode getFilingEnvironmentRelationshipMode();

  /**
   * Sets the {@linkplain FilingEnvironmentRelationshipMode} of the node
   * @param filingEnvironmentRelationshipMode {@linkplain FilingEnvironmentRelationshipMode}
   */
  public abstract void setFilingEnvironmentRelationshipMode(FilingEnvironmentRelationshipMode filingEnvironmentRelationshipMode);

  /**
   * Gets the {@linkplain PrimaryParentMode} for the node
   * @return {@linkplain PrimaryParentMode} for the node
   */
  public abstract PrimaryParentMode getPrimaryParentMode();

  /**
   * Liefert den Code des Knotens.
   */
  public abstract String getCode();

  /**
   * Liefert den Modus zur Auflösung virtueller Gruppen auf diesem Knoten
   */
  public ResolveVirtualGroupUIMode getResolveVirtualGroupMode();

  /**
   * Liefert den Modus zum Anlegen von Dokumenten in virtuellen Gruppen
   */
  public abstract VirtualGroupsCreateDocMode getVirtualGroupsCreateDocMode();

  /**
   * Liefert die Deskriptor-IDs der virtuellen Gruppen.
   */
  public abstract List<String> getVirtualGroupDescriptorIDs();

  /**
   * Liefert, wie die virtuellen Gruppen angezeigt werden sollen.
   */
  public abstract VirtualGroupsDisplayMode getVirtualGroupsDisplayMode();

  /**
   * Liefert die ID der LinkTag-Stringmatrix für den Link-Typ
   */
  public abstract String getLinkTagStringMatrixID(LinkType linkType);

  /**
   * Default-LinkTag für den Link-Typ
   * @param linkType
   */
  public abstract String getDefaultLinkTag(LinkType linkType);

}
