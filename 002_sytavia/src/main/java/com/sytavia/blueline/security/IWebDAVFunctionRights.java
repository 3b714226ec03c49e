package com.sytavia.blueline.security;

/**
 * The bit flag USE and the ID_ function names are two separate kinds of key on one object class.
 * USE (0x01) is OR-ed into a flag mask. Each string names a single function and is compared by its
 * exact text. Changing any value, including OBJECT_CLASS_NAME, breaks the match with entries
 * stored under the old value.
 */
public interface IWebDAVFunctionRights
{
    /** object class defined in the server/client API. This value may not be changed. */
    String OBJECT_CLASS_NAME = "WebDAVFunctions";

    // ===============================================================================================================
    // Security Entry Flags
    // ===============================================================================================================

    /** WebDAV functions can be used */
    long USE = 0x01;

    // ===============================================================================================================
    // Security Function Names
    // ===============================================================================================================

    /** create folders in a breadcrumb */
    String CREATE_FOLDER_IN_BREADCRUMB = "ID_WebDAVCreateFolderInBreadcrumb";

    /** delete folders in a record */
    String DELETE_FOLDER_IN_RECORD = "ID_WebDAVDeleteFolderInRecord";

    /** copy an instance */
    String COPY_INSTANCE = "ID_WebDAVCopyInstance";

    /** delete folders in a directory */
    String DELETE_FOLDER_IN_DIRECTORY = "ID_WebDAVDeleteFolderInDirectory";

    /** WebDAV functions can lock objects */
    String LOCK = "ID_WebDAVLock";

    /** move an instance */
    String MOVE_INSTANCE = "ID_WebDAVMoveInstance";

    /** create folders in a record */
    String CREATE_FOLDER_IN_RECORD = "ID_WebDAVCreateFolderInRecord";

    /** update an instance */
    String UPDATE_INSTANCE = "ID_WebDAVUpdateInstance";

    /** delete an instance */
    String DELETE_INSTANCE = "ID_WebDAVDeleteInstance";

    /** create an instance */
    String CREATE_INSTANCE = "ID_WebDAVCreateInstance";

    /** create folders in a directory */
    String CREATE_FOLDER_IN_DIRECTORY = "ID_WebDAVCreateFolderInDirectory";

}
