/*
 * Document class rights as long constants plus an object class name. The first group, EDIT through
 * UPDATE_DOCUMENT, are single bits from 0x1 to 0x800000. The second group sets the bit 0x1000000
 * and reuses the low bits from 0x1 upward, so those values are not single bits and share bits with
 * the first group.
 */
package com.sytavia.blueline.security;

/**
 * This interface provides all document class rights.
 *
 */
public interface IArchiveDocClassRights {
    public final static String OBJECT_CLASS_NAME = "ArchiveDocClasses";
    
    public final static long EDIT = 0x1;
    public final static long DELETE = 0x2;
    public final static long CREATE_DOCUMENT = 0x4;
    public final static long APPEND_DATA_TO_DOCUMENT = 0x8;
    public final static long DOCUMENT_KEYCHANGE = 0x10;
    public final static long VIEW_DOCUMENT_CONTENTS = 0x20;
    public final static long VERSION_DOCUMENT = 0x40;
    public final static long ADD_OVERLAY = 0x80;
    public final static long EDIT_OVERLAY = 0x100;
    public final static long DELETE_OVERLAY = 0x200;
    public final static long REVOKE_CHECKOUT = 0x400;
    public final static long ADD_SIGNATURE = 0x800;
    public final static long EDIT_SIGNATURE = 0x1000;
    public final static long DELETE_SIGNATURE = 0x2000;
    public final static long VIEW_FOREIGN_ANNOTATIONS = 0x4000;
    public final static long ADD_FOREIGN_ANNOTATIONS = 0x8000;
    public final static long EDIT_FOREIGN_ANNOTATIONS = 0x10000;
    public final static long DELETE_FOREIGN_ANNOTATIONS = 0x20000;
    public final static long APPEND_REPRESENTATION = 0x40000;
    public final static long CHANGE_RETENTION_POLICY = 0x80000;
    public final static long ACCESS_NON_DEFAULT_REP = 0x100000;
    public final static long LOCK_DOCUMENT = 0x200000;
    public final static long REASSIGN_ARCHIVE_DOC_CLASS = 0x400000;
    public final static long UPDATE_DOCUMENT = 0x800000;
    /**
     * DELETE_DOCUMENT is 0x1000001, holding both 0x1000000 and EDIT's 0x1, so (mask &
     * DELETE_DOCUMENT) != 0 is already true for a mask holding only EDIT; these rights are told
     * apart only by the full value, e.g. (mask & DELETE_DOCUMENT) == DELETE_DOCUMENT.
     */
    public final static long DELETE_DOCUMENT = 0x1000000 | 0x1;
    public final static long UNFREEZE = 0x1000000 | 0x2;
    public final static long READ_WORKING_VERSION = 0x1000000 | 0x4;
    public final static long CREATE_WORKING_VERSION = 0x1000000 | 0x8;
    public final static long CHANGE_CLASSIFICATION_SCHEME = 0x1000000 | 0x10;
    public final static long SUBSCRIBE_NOTIFICATION = 0x1000000 | 0x20;
    public final static long ADD_COMMENT_ITEM = 0x1000000 | 0x40;
    public final static long EDIT_COMMENT_ITEM = 0x1000000 | 0x80;
    public final static long DELETE_COMMENT_ITEM = 0x1000000 | 0x100;
    public final static long EDIT_FOREIGN_COMMENT_ITEM = 0x1000000 | 0x200;
    public final static long DELETE_FOREIGN_COMMENT_ITEM = 0x1000000 | 0x400;
    public final static long USE_RATING_AND_LIKE_ITEMS = 0x1000000 | 0x800;
    public final static long DELETE_FOREIGN_RATING_AND_LIKE_ITEMS = 0x1000000 | 0x1000;
    public final static long SET_PRIMARY_PARENT = 0x1000000 | 0x2000;
    public final static long VIEW_REMOVED_DOCUMENT = 0x1000000 | 0x4000;
    public final static long PRIVILEGED_DELETE_DOCUMENT = 0x1000000 | 0x8000;
    //delete flag for ALL versions of the related document
    public final static long DELETE_DOCUMENT_VERSIONS = 0x1000000 | 0x10000;
    /**
     * This is the largest value here, 0x1020000; every constant stays below 1 << 25, so each also
     * fits in an int although the fields are long.
     */
    public final static long IGNORE_PARENT_RIGHTS = 0x1000000 | 0x20000;
}
