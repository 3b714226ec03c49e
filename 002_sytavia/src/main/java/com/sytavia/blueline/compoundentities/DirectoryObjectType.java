/*
 * Kind a directory object reports: directory, favorite, or unknown.
 */
package com.sytavia.blueline.compoundentities;

public enum DirectoryObjectType
{
   UNKNOWN,
   DIRECTORY,
   FAVORITE
}
