/*
 * Folder class rights as long constants with an object class name. Unlike the document class
 * rights, no value here combines a marker bit with a low bit, so each right is exactly one bit and
 * a test needs only (mask & right) != 0.
 */
package com.sytavia.blueline.security;

/**
 * This interface provides all folder class rights.
 *
 */
public interface IArchiveFolderClassRights {
    public final static String OBJECT_CLASS_NAME = "ArchiveFolderClasses";

    // right flags
    public final static long EDIT = 0x1;
    public final static long DELETE = 0x2;
    public final static long CREATE_FOLDER = 0x4;
    public final static long EDIT_FOLDER_DESCRIPTORS = 0x8;
    public final static long VIEW_FOLDER_CONTENTS = 0x10;
    public final static long CHANGE_RETENTION_POLICY = 0x20;
    public final static long REASSIGN_ARCHIVE_FOLDER_CLASS = 0x40;
    public final static long UPDATE_FOLDER = 0x80;
    public final static long DELETE_FOLDER = 0x100;
    public final static long CHANGE_CLASSIFICATION_SCHEME = 0x200;
    public final static long SUBSCRIBE_NOTIFICATION = 0x400;
    public final static long ADD_COMMENT_ITEM = 0x800;
    public final static long EDIT_COMMENT_ITEM = 0x1000;
    public final static long DELETE_COMMENT_ITEM = 0x2000;
    public final static long EDIT_FOREIGN_COMMENT_ITEM = 0x4000;
    public final static long DELETE_FOREIGN_COMMENT_ITEM = 0x8000;
    public final static long USE_RATING_AND_LIKE_ITEMS = 0x10000;
    public final static long DELETE_FOREIGN_RATING_AND_LIKE_ITEMS = 0x20000;
    public final static long SET_PRIMARY_PARENT = 0x40000;
    public final static long FREEZE = 0x80000;
    public final static long UNFREEZE = 0x100000;
    public final static long VIEW_REMOVED_FOLDER = 0x200000;
    /**
     * This is the highest flag, 0x400000 (bit 22); the 23 flags from 0x1 up fill every bit in
     * between, so all of them OR-ed together give 0x7FFFFF.
     */
    public final static long IGNORE_PARENT_RIGHTS = 0x400000;
}
