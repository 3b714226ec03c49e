/*
 * Describes a directory type that is both a security object and an object class, naming its
 * default and allowed directory definition IDs. Display lookups and auto-archive settings declare
 * MetaDataException, and two boolean flags cover filter-rule checks and inheriting parent node
 * properties.
 */
package com.sytavia.blueline.compoundentities;

import com.sytavia.blueline.ISession;
import com.sytavia.blueline.MetaDataException;
import com.sytavia.blueline.metaDataComponents.IDirectoryDisplay;
import com.sytavia.blueline.metaDataComponents.IObjectClass;
import com.sytavia.blueline.security.ISecurityObject;

import java.util.Set;

public interface IDirectoryType extends ISecurityObject, IObjectClass {
    @Override
    String getID();

    @Override
    String getName();

    @Override
    String getFullyQualifiedName();

    String getDirectoryDefinitionID();

    /**
     * Allowed definitions are a set of IDs, so no ID appears twice.
     */
    Set<String> getAllowedDirectoryDefinitionIDs();

    @Override
    String getDisplayString(ISession session);

    IDirectoryDisplay[] getDirectoryDisplays() throws MetaDataException;

    IDirectoryDisplay getDirectoryDisplay(String paramString) throws MetaDataException;

    IAutoArchiveSettings getAutoArchiveSettings() throws MetaDataException;

    boolean isCheckFilterRulesWithinObjectContext();
    
    boolean isInheritParentNodeProperties();
}
