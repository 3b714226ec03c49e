package com.sytavia.foldermanager.security;

import com.sytavia.foldermanager.FMException;

/**
 * One allow, deny or delegate entry. The mask is a long bit field, for example NODE_ADD |
 * NODE_SHOW = 0x01 | 0x80 = 0x81.
 */
public interface ISecurityEntry {

   /**
    * Eintragstyp abfragen.
    * 
    * @return Typ des Eintrags
    */
   public abstract FMEntryType getEntryType();

   /**
    * Maske abfragen.
    * 
    * @return Maske des Eintrags
    */
   public abstract long getRightMask();

   /**
    * Maske setzen.
    * 
    * @param newValue
    *           Neuer Wert der Rechtemaske des Eintrags
    * @throws FMException
    */
   public abstract void setRightMask(long newValue) throws FMException;

   /**
    * Identifier abfragen.
    * 
    * @return Identifier des Eintrags
    */
   public abstract IAccessIdentifier getIdentifier();

}
