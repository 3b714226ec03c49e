/*
 * Directory class rights as single bits from 0x1 to 0x80, with an object class name.
 */
package com.sytavia.blueline.security;

public interface IDirectoryTypeRights {
    public final static String OBJECT_CLASS_NAME = "DirectoryClasses";

    public final static long EDIT = 0x1;
    public final static long DELETE = 0x2;
    public final static long CREATE_DIRECTORY = 0x4;

    /**
     * The bits from 0x8 to 0x80 equal DirectoryObjectRight's client values for the same names.
     */
    public final static long VIEW_DIRECTORY = 0x8;
    public final static long CHANGE_RETENTION_POLICY = 0x10;
    public final static long REASSIGN_DIRECTORY_CLASS = 0x20;
    public final static long UPDATE_DIRECTORY = 0x40;
    public final static long DELETE_DIRECTORY = 0x80;
}
