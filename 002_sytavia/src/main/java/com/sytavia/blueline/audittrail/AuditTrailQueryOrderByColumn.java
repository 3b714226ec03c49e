package com.sytavia.blueline.audittrail;

/**
 * This class provides constants for the available column names for queries.
 *
 */

public class AuditTrailQueryOrderByColumn {          
    /**
     * The string values, not the constant names, are the column names used in queries. Some names
     * and values differ.
     */
    public static final String ID = "ID"; //$NON-NLS-1$
    
    public static final String USER_ID = "USER_ID"; //$NON-NLS-1$
    
    public static final String USER_LOGIN_NAME = "USER_LOGIN_NAME"; //$NON-NLS-1$
    
    public static final String ROLE_ID = "ROLE_ID"; //$NON-NLS-1$
    
    public static final String OPERATION_TYPE_NR = "OPERATION_TYPE_NR"; //$NON-NLS-1$
    
    public static final String DESCRIPTION = "DESCRIPTION"; //$NON-NLS-1$
    
    // Deputy fields
    
    public static final String DEPUTY_ID = "DEPUTY_ID"; //$NON-NLS-1$
    
    public static final String DEPUTY_LOGIN_NAME = "DEPUTY_LOGIN_NAME"; //$NON-NLS-1$
    
    // Timestamp fields
    
    public static final String TIMESTAMP = "TIMESTAMP"; //$NON-NLS-1$
    
    // Target fields
    
    public static final String TARGET_1_ID = "TARGET_1_ID"; //$NON-NLS-1$
    
    public static final String TARGET_1_META_TYPE = "TARGET_1_META_TYPE"; //$NON-NLS-1$
    
    /**
     * The constant is named DATABASE_ID, but the column is TARGET_1_CR. Targets 2 and 3 follow the
     * same pattern.
     */
    public static final String TARGET_1_DATABASE_ID = "TARGET_1_CR"; //$NON-NLS-1$
    
    public static final String TARGET_2_ID = "TARGET_2_ID"; //$NON-NLS-1$
    
    public static final String TARGET_2_META_TYPE = "TARGET_2_META_TYPE"; //$NON-NLS-1$
    
    public static final String TARGET_2_DATABASE_ID = "TARGET_2_CR"; //$NON-NLS-1$
    
    public static final String TARGET_3_ID = "TARGET_3_ID"; //$NON-NLS-1$
    
    public static final String TARGET_3_META_TYPE = "TARGET_3_META_TYPE"; //$NON-NLS-1$
    
    public static final String TARGET_3_DATABASE_ID = "TARGET_3_CR"; //$NON-NLS-1$
    
    // Masterdata fields
    
    public static final String OBJECT_1_NUMERIC_ID = "NUMERIC_ID_1"; //$NON-NLS-1$
    
    /**
     * These column names also differ from their constants: NUMERIC_ID_1 and NUMERIC_ID_META_TYPE.
     */
    public static final String OBJECT_1_META_TYPE = "NUMERIC_ID_META_TYPE"; //$NON-NLS-1$
    
    public static final String STRING_1 = "STRING_1"; //$NON-NLS-1$
    
    public static final String STRING_2 = "STRING_2"; //$NON-NLS-1$
    
    public static final String STRING_3 = "STRING_3"; //$NON-NLS-1$
    
    public static final String OBJECT_NAME = "OBJECT_NAME"; //$NON-NLS-1$
    
    /**
     * The constructor is private because this class only holds constants and is never
     * instantiated.
     */
    private AuditTrailQueryOrderByColumn() {
    }
}
