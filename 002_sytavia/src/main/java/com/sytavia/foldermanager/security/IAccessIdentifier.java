package com.sytavia.foldermanager.security;

/**
 * Kennzeichen, um Benutzer, Benutzergruppen oder Rollen zu identifizieren.
 */
public interface IAccessIdentifier {

   /**
    * Globale eindeutige ID abfragen.
    * 
    * @return Globale eindeutige ID des Eintrages der Zugangskontrollliste.
    */
   public abstract String getGUID();

   /**
    * Internen Typ des Zugriffskennzeichens abfragen.
    * 
    * @return Typ des Zugriffskennzeichens.
    */
   public abstract String getType();

   /**
    * Interne ID des Zugriffskennzeichens abfragen.
    * 
    * @return Interne ID des Zugriffskennzeichens.
    */
   public abstract String getInternalID();

}
