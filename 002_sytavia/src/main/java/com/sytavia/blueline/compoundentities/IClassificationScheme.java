/*
 * Defines a classification scheme as a named root whose node tree comes from getNodes, with a
 * default security object for new nodes. isDirty reports pending changes, commit writes them, and
 * refresh reloads state; all three of the latter calls except isDirty declare BlueLineException.
 */
package com.sytavia.blueline.compoundentities;

import com.sytavia.blueline.BlueLineException;
import com.sytavia.blueline.ISession;
import com.sytavia.blueline.security.ClassificationSchemeNodeRight;
import com.sytavia.blueline.security.IExtSecurityObject;

public interface IClassificationScheme
{
    String getID();

    String getName();

    String getFullyQualifiedName();

    String getDisplayString(ISession session);

    IClassificationSchemeNodes getNodes() throws BlueLineException;

    IExtSecurityObject<ClassificationSchemeNodeRight> getDefaultNodeSecurityObject() throws BlueLineException;

    void commit() throws BlueLineException;

    boolean isDirty();

    void refresh() throws BlueLineException;
}
