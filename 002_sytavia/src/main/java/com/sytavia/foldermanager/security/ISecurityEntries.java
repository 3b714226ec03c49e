package com.sytavia.foldermanager.security;

import com.sytavia.foldermanager.FMException;

/**
 * Array of SecurityEntry.
 */
public interface ISecurityEntries {

   /**
    * Gets the entry at the specified index.
    * 
    * @param index
    *           Index to select the entry.
    * @return Entry at the specified index.
    */
   public abstract ISecurityEntry getItem(int index);

   /**
    * Gets the number of entries.
    * 
    * @return Number of entries.
    */
   public abstract int getCount();

   /**
    * Sets the specified rights for the specified user.
    * 
    * @param rights
    *           Rights of the entry.
    * @param entryType
    *           Type of the entry.
    * @param identifier
    *           Identifier of the user.
    * @param identifierType
    *           Identification type of the user.
    * @throws FMException
    *            Parameter may be invalid.
    */
   public abstract void setSecurityEntry(long rights, FMEntryType entryType, String identifier, String identifierType) throws FMException;

   /**
    * Gets an SecurityEntry, if one matches the specified identifier and the specified identification type.
    * 
    * @param entryType
    *           Type of entry to be filtered.
    * @param identifier
    *           Identifier to use to find the users security entry.
    * @param identificationType
    *           Identification type to use to find the users security entry.
    * @return SecurityEntry that represents the specified user, null if none found.
    * @throws FMException
    */
   public abstract ISecurityEntry find(FMEntryType entryType, String identifier, String identificationType) throws FMException;
}
