package com.sytavia.blueline;

import com.sytavia.blueline.metaDataComponents.INamespace;

import java.util.List;

/**
 * The Interface IContentRepository.
 */
public interface IContentRepository {

    /** The Constant RM_OPTIONAL_RETENTION_CONTROL. */
    public static final int RM_OPTIONAL_RETENTION_CONTROL = 1;

    /** The Constant RM_STRONG_RETENTION_CONTROL. */
    public static final int RM_STRONG_RETENTION_CONTROL = 2;

    /** The Constant RM_INDEFINITE_RETENTION. */
    public static final int RM_INDEFINITE_RETENTION = 3;

    /** The Constant RM_UNDEFINED. */
    public static final int RM_UNDEFINED = 0;

    /**
     * With documents -- IBPMDocument. formularID -- long FDE.
     *
     * @return the id of the fde
     */
    public String getId();

    /**
     * short name - shortDatabaseName.
     *
     * @return shortName
     */
    public String getName();

    /**
     * display name -- displayName.
     *
     * @return displayName
     */
    public String getShortName();

    /**
     * long name -- longDatabaseName.
     *
     * @return longName
     */
    public String getFullyQualifiedName();

    /**
     * Namespace of the repository.
     *
     * @return namespace
     */
    public INamespace getNamespace();

    /**
     * On Documents - retention_status.
     *
     * @return retention mode
     */
    public int getRetentionMode();

    /**
     * On Documents - IBPMDocument.partition.
     *
     * @return the database partitions
     */
    public List<IPartition> getPartitions();

    /**
     * On Documents - privileged_delete
     * <li>default - ACLs determine whether a user have the right to delete a document
     * <li>yes - user can always delete document
     * <li>no - nobody can delete document.
     *
     * @return privileged delete mode
     */
    public PrivilegedDeleteMode getPrivilegedDeleteMode();

    /**
     * On Documents - IBPMDocument.audittrail_delete
     * <li>default - depends on the property ACTIV_AUDITTRAIL
     * <li>yes -
     * <li>no -.
     *
     * @return audit trail deletion mode
     */
    public AuditTrailDeletionMode getAuditTrailDeletionMode();

    /**
     * Returns <code>true</code> if an foreign IDATabase is referenced.
     *
     * @return <code>true</code> if an foreign IDATabase is referenced.
     */
    public boolean isExternal();
}
