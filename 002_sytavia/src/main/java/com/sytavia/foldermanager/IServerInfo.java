package com.sytavia.foldermanager;

/**
 * Each version part is a separate long, so comparing versions means comparing major, minor, patch
 * level, then build number.
 */
public interface IServerInfo {

   /**
    * Haupvertionsnummer abfragen.
    * 
    * @return Haupvertionsnummer des Library Servers
    */
   public abstract long getMajorVersion();

   /**
    * Unterversionsnummer abfragen.
    * 
    * @return Unterversionsnummer des Library Servers
    */
   public abstract long getMinorVersion();

   /**
    * Patchlevel abfragen.
    * 
    * @return Patchlevel des Library Servers
    */
   public abstract long getPatchLevel();

   /**
    * Build number abfragen.
    * 
    * @return Build number des Library Servers
    */
   public abstract long getBuildNumber();

}
