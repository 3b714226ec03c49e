/*
 * Read-only contract for a folder definition. It covers identity (ID, name, fully qualified name,
 * version), presentation, the node definition tree, security object classes and the static-link
 * version identifier.
 */
package com.sytavia.foldermanager;

import com.sytavia.blueline.VersionIdentifier;
import com.sytavia.foldermanager.security.ISecurityObject;
import com.sytavia.foldermanager.security.ISecurityObjectClasses;

public abstract interface IFolderDefinition
{
  public abstract String getID();

  public abstract String getName();

  public abstract String getFullyQualifiedName();

  public abstract String getVersion();

  public abstract boolean isDirty();

  public abstract String getBaseDefinitionID();

  public abstract IPresentation getPresentation();

  public abstract INodeDefinitions getNodes();

  public abstract ISecurityObjectClasses getSecurityObjectClasses();

  public abstract ISecurityObject getDefaultNodeSecurityObject();

  /**
   * This is the only member here that declares FMException.
   */
  public abstract void exportFile(String fileName)
      throws FMException;

  /**
   * Declared without modifiers, but interface methods are implicitly public and abstract, so it
   * behaves like the others.
   */
  VersionIdentifier getStaticLinksVersionIdentifier();
}
