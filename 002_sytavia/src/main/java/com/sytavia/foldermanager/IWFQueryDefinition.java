package com.sytavia.foldermanager;

/**
 * Extends the search query definition, so SQL, hit limit and search range apply here too. It adds
 * single or multiple document type selection and whether copies appear in the hitlist. Both
 * setters declare FMException.
 */
public interface IWFQueryDefinition extends ISearchQueryDefinition {

   /**
    * Dokumenttyp abfragen (mehrfach oder einfachauswahl)
    * 
    * @return Mehr- oder Einfach-Auswahl
    */
   public abstract FMWFDocumentType getDocumentType();

   /**
    * Dokumenttyp setzen (mehrfach oder einfachauswahl).
    * 
    * @param value
    *           Mehr- oder Einfach-Auswahl
    * @throws FMException
    */
   public abstract void setDocumentType(FMWFDocumentType value) throws FMException;

   /**
    * Flag abfragen, ob Kopien in der Hitlist erwünscht sind
    * 
    * @return Kopien in der Hitlist erwünscht (true)
    */
   public abstract boolean getIncludeCopies();

   /**
    * Flag setzen, ob Kopien in der Hitlist erwünscht sind
    * 
    * @param value
    *           Kopien in der Hitlist erwünscht (true)
    * @throws FMException
    */
   public abstract void setIncludeCopies(boolean value) throws FMException;
}
