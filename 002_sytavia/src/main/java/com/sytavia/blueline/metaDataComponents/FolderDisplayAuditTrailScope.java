package com.sytavia.blueline.metaDataComponents;

/***
 * The auditing scope for a @link FolderDisplay
 * 
 * 
 */
public enum FolderDisplayAuditTrailScope {
    /***
     * The audit trail displayed by the @link FolderDisplay only contains audit entries directly related to the folder
     */
    FOLDER_ONLY,
    /***
     * The audit trail displayed by the @link FolderDisplay contains all audit entries directly related to the folder
     * plus audit entries related to process instances the folder has a relation to (child objects won't be audited by the audit trail of the folder)
     */
    FOLDER_AND_MAIN_PROCESS_INSTANCES;
}
