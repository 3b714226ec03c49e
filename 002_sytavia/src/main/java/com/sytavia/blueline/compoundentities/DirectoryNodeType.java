/*
 * Directory node kinds for IDirectoryNodes.addNew, adding DYNAMIC to the classification scheme
 * kinds.
 */
package com.sytavia.blueline.compoundentities;

public enum DirectoryNodeType
{
   UNKNOWN,
   STATIC,
   NODES_ONLY,
   DYNAMIC
}
