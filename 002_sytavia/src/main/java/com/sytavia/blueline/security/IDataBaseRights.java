package com.sytavia.blueline.security;

/**
 * This interface provides all database rights.
 *
 */
public interface IDataBaseRights {
    public final static String OBJECT_CLASS_NAME = "Databases";
    /**
     * Sixteen single bits, from READ 1 to ACCESS_RECENT_AUDIT_TRAIL_ENTRIES 1 << 15 = 32768, so
     * any mask fits in 0 to 65535. Bit 0 is READ here, not EDIT as for most other objects.
     */
    public final static long READ = 1;
    public final static long WRITE = 1 << 1;
    public final static long QUERY = 1 << 2;
    public final static long CHECK_OUT_QUERY = 1 << 3;
    public final static long REMOVE_DOCUMENT = 1 << 4;
    public final static long RESTORE_DOCUMENT = 1 << 5;
    public final static long DELETE_DOCUMENT = 1 << 6;
    // has the right to change the audit trail configuration.
    public final static long CONFIGURE_AUDIT_TRAIL = 1 << 7;
    // search and use all entries in the audit trail in the past.
    public final static long ACCESS_ALL_AUDIT_TRAIL_ENTRIES = 1 << 8;
    public final static long ACCESS_AUDIT_TRAIL_ENTRIES_BY_OBJECT = 1 << 9;
    public final static long EDIT = 1 << 10;   
    public final static long DELETE = 1 << 11;   
    /* Has the right to query deleted documents */
    public final static long DELETED_DOCUMENT_QUERY = 1 << 12;
    public final static long SUBSCRIBE_NOTIFICATION = 1 << 13;
    // The Move document Flag
    public final static long MOVE_DOCUMENT = 1 << 14;
    // Has the right to view the recent audit trail entries
    public final static long ACCESS_RECENT_AUDIT_TRAIL_ENTRIES = 1 << 15;
}
