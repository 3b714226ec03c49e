/*
 * Describes a directory object: a document that holds a tree of directory nodes and default values
 * for them. The defaults cover the result dialog, quick search, document threshold and its action,
 * and hit limits. Its type comes from getDirectoryType, and nodes are reached through getNodes or
 * by ID.
 */
package com.sytavia.blueline.compoundentities;

import com.sytavia.blueline.IDocument;
import com.sytavia.blueline.IQueryParameter;
import com.sytavia.blueline.ISession;
import com.sytavia.blueline.audittrail.IAuditQuery;
import com.sytavia.blueline.security.DirectoryNodeRight;
import com.sytavia.blueline.security.IExtSecurityObject;

/**
 * Extends IDocument, so commit, refresh, setOwnerID and prepareAuditTrailQuery override inherited
 * methods.
 */
public interface IDirectoryObject extends IDocument {
    String getName();

    IDirectoryNodes getNodes();

    DirectoryObjectType getDirectoryObjectType();

    String getDescription();

    String getDefaultResultDlgDefinitionID();

    int getDefaultDocumentThreshold();

    int getDefaultElementHitLimit();

    int getDefaultElementHitLimitThreshold();

    void setDefaultElementHitLimit(int limit);

    void setDefaultElementHitLimitThreshold(int threshold);

    void setDefaultResultDlgDefinitionID(String paramString);

    void setDefaultDocumentThreshold(int paramInt);

    void setDefaultQuickSearchDefinitionID(String paramString);

    String getDefaultQuickSearchDefinitionID();

    IDirectoryType getDirectoryType();

    void setName(String paramString);

    void setDescription(String paramString);

    @Override
    void commit();

    void prepareDocumentQuery(IQueryParameter paramIQueryParameter);

    @Override
    void refresh(boolean paramBoolean);

    void refreshRights();

    /**
     * Default security object whose rights are DirectoryNodeRight, the same right type the nodes
     * use.
     */
    IExtSecurityObject<DirectoryNodeRight> getDefaultNodeSecurityObject();

    @Override
    void setOwnerID(String paramString);

    boolean canChangeOwner(ISession session);

    ThresholdAction getDefaultDocumentThresholdAction();

    void setDefaultDocumentThresholdAction(ThresholdAction paramThresholdAction);

    IDirectoryNode getNodeByID(String paramString);
    
    @Override
    IAuditQuery prepareAuditTrailQuery();
}
