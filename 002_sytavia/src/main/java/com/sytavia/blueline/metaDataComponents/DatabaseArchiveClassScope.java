package com.sytavia.blueline.metaDataComponents;

/***
 * The database scope of an ArchiveClass as referred by <b>IArchiveClass.getDatabaseScope</b>
 */
public enum DatabaseArchiveClassScope {
    NATIVE,
    EXTERNAL;

    private static final String EXTERNAL_SCHEMA_META_TYPE_NAME = "EDP_DOCUMENT";

    /***
     * Evaluates the DatabaseArchiveClassScope of the given schemaMetaTypeName
     * 
     * @param schemaMetaTypeName
     * @return {@link DatabaseArchiveClassScope#EXTERNAL} when the given schemaMetaTypeName is {@link DatabaseArchiveClassScope#EXTERNAL_SCHEMA_META_TYPE_NAME}, otherwise {@link DatabaseArchiveClassScope#NATIVE}
     */
    public static DatabaseArchiveClassScope getFromSchemaMetaType(String schemaMetaTypeName) {
        // Null and every other name fall back to NATIVE. The comparison ignores case, so
        // "edp_document" also yields EXTERNAL.
        return schemaMetaTypeName != null && schemaMetaTypeName.equalsIgnoreCase(EXTERNAL_SCHEMA_META_TYPE_NAME) ? EXTERNAL : NATIVE;
    }
}
