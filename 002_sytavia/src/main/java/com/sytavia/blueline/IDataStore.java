package com.sytavia.blueline;

/**
 * A data store represents a specific potential storage device or area where representations may be located.
 */
public interface IDataStore {

    /**
     * Gets the id of the data store. The id is unique.
     *
     * @return the data strore´s id.
     */
    public String getID();

    /**
     * Gets the name of the data store.
     *
     * @return the data store name.
     */
    public String getName();

    /**
     * Gets the data store type.
     *
     * @return the ISPathData table´s data type.
     * @throws BlueLineException if the data type could not be determined.
     */
    public DataStoreType getType() throws BlueLineException;


    /**
     * Gets the single instance storage status of the data store.
     *
     * @return the single instance storage status of the data store.
     * @throws BlueLineException the blue line api exception contains the reason.
     */
    public SingleInstanceStorageStatus getSingleInstanceStorageStatus() throws BlueLineException;

    /**
     * Indicates whether the data store is physically closed.
     *
     * @return true if the data store is physically closed. False otherwise.
     */
    public boolean isWorm();

    /**
     * Indicates whether the data store supports archive index files.
     *
     * @return true if the data store supports archive index files. False otherwise.
     */
    public boolean isAIPDataStore();

    /**
     * Gets the ID of the storage system that is associated with this data store.
     *
     * @return the ID of the storage system.
     */
    public String getStorageSystemID();

    /**
     * Gets the storage priority.
     * <p>
     * 0 indicates highest storage priority, 1024000 indicates lowest storage priority.
     *
     * @return the storage priority of the data store.
     */
    public int getStoragePriority();

    /**
     * Gets the retrieval priority.
     * <p>
     * 0 indicates highest retrieval priority, 1024000 indicates lowest retrieval priority.
     *
     * @return the retrieval priority of the data store.
     */
    public int getRetrievalPriority();

    /**
     * Gets the low watermark. When the watermark is reached the mirror sweeper rotates to the next data store.
     *
     * @return the low watermark.
     */
    public long getLowWatermark();

    /**
     * Gets the high watermark. When the watermark is reached the data store is closed because it is considered as full.
     *
     * @return the high watermark.
     */
    public long getHighWatermark();

    /**
     * Gets a string that must be provided by applications to select the database on the storage system for pulling out this node for example a
     * SCsPathString.
     *
     * @return the database selector.
     */
    public String getDbSelectorAtStorageSystem();

    /**
     * Gets the approximately used space (in KB).
     *
     * @return the approximately used space (in KB).
     */
    public long getApproximatelyUsedSpace();

    /**
     * Gets the database ID including the database name of the archive manager database ID.
     *
     * @return the database ID including the database name of the archive manager database ID.
     */
    public String getAIPDatabaseID();

    /**
     * Gets the URL of the archive index file for the data store.
     *
     * @return the URL of the archive index file for the data store.
     */
    public String getArchiveURL();

    /**
     * Gets the owner id.
     *
     * @return the owner id.
     */
    public String getOwnerID();

}
