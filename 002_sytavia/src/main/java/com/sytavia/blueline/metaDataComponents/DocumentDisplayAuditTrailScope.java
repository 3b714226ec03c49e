package com.sytavia.blueline.metaDataComponents;

/***
 * The auditing scope for a @link DocumentDisplay
 * 
 * 
 */
public enum DocumentDisplayAuditTrailScope {
    /***
     * The audit trail displayed by the @link DocumentDisplay only contains audit entries directly related to the document
     */
    DOCUMENT_ONLY,
    /***
     * The audit trail displayed by the @link DocumentDisplay contains all audit entries directly related to the document
     * plus audit entries related to process instances the document has a relation to
     */
    DOCUMENT_AND_MAIN_PROCESS_INSTANCES;
}
