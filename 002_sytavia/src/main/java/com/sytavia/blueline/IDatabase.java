package com.sytavia.blueline;

import com.sytavia.blueline.security.ISecurityObject;

/**
 * The interface IDatabase represents a database.
 */
public interface IDatabase extends ISecurityObject, IContentRepository {

    /**
     * Retrieves the databaseName. Attention: use {@link #getDisplayName} to get a nice database name.
     *
     * @return the databaseName.
     */
    public String getDatabaseName();

    /**
     * Retrieves the displayName (descriptive name) of the database.
     *
     * @return the displayName of the database.
     */
    public String getDisplayName();

    /**
     * Retrieves the databaseID.
     *
     * @return the databaseID.
     */
    public String getDatabaseID();

    /**
     * Retrieves the internal IBPMDatabase.
     *
     * @return the internalID
     */
    public String getInternalID();

    /**
     * Retrieves the fulltextEngine Id.
     * <p>
     * See also {@link DatabaseSettings.FullTextEngine}
     *
     * @return the fulltextEngine Id
     */
    public int getFulltextEngine();

    /**
     * Gets automatic deletion of old documents activated.
     *
     * @return If <code>true</code>, automatic deletion is activated
     */
    @Deprecated
    public boolean isRetentionManagementActive();

    /**
     * Gets the list of automatic deletion of old documents rules.
     *
     * @return list of automatic deletion of old documents rules.
     */
    @Deprecated
    public IRetentionRule[] getRetentionManagementRules();

    /**
     * Name of the database in long format.
     *
     * @return the databaseName within namespace represented by dot separated string.
     */
    @Override
    public String getFullyQualifiedName();

    /**
     * Returns all descriptor ids that are assigned to this FDE database.
     *
     * @return the descriptor ids
     */
    public String[] getAssignedDescriptorIDs();

    /**
     * The type of database. Older FDE database support full text and a few other features.
     *
     * @return the database type
     */
    public DatabaseType getDatabaseType();

    /**
     * Returns the data stores.
     * <ul>
     * <li>On IFolderBoard: root list of the folder board
     * <li>On IBPMDocument: available data stores e.g. either physical or logical storage for documents of this database
     *
     * @return the data stores.
     */
    public IDataStore[] getDataStores();

    /**
     * Returns an array with the IDs of all FDE databases which reference this database.
     *
     * @return an array with the IDs of all FDE databases which reference this database.
     */
    public String[] getReferencingDatabaseIDs();

    /**
     * Returns the IDs of the database that functions as the primary parent for this database.
     *
     * @return the IDs of the primary parent database.
     */
    public String getPrimaryParentDatabaseID();
}
