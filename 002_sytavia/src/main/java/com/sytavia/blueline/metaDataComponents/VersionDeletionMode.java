package com.sytavia.blueline.metaDataComponents;

/**
 * 
 * Defines modes for automatic deletion of version files upon publishing and its associated index document (optional).
 * <br>
 * Note: The version file deletion is logged in the archive audit trail.
 *
 */
public enum VersionDeletionMode {

    /**
     * No automatic deletion of version files upon publishing.
     * Default mode typically used when the archive index document
     * is not deleted upon document publishing
     */
    MANUALLY_ONLY(0),
    /**
     * Use this mode to issue deletion of version files for ALL working versions of the document when it is published.
     */
    ALL_WORKING_VERSIONS_ON_PUBLISH(1),
    /**
     * Use this mode to issue deletion of version files for all working versions of the document EXCEPT the most recent one
     * when the document is published.
     */
    FORMER_WORKING_VERSIONS_ON_PUBLISH(2);
    
    public int getValue() {
        return value;
    }
    
    /**
     * The -1 initializer is always replaced in the constructor. getValue() returns the declared
     * code 0 to 2, independent of ordinal().
     */
    private int value = -1;
    
    VersionDeletionMode(int value) 
    {
        this.value = value;
    }
}
