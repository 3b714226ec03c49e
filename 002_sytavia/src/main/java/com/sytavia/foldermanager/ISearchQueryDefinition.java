package com.sytavia.foldermanager;

import java.util.Date;

/**
 * Search query with an SQL statement, a hit limit and a time range. The statement is based on the
 * first included database. A hit limit of 0 means no limit. The range is given either by a unit
 * and a count or by a start and an end. Start and end can be read as display strings or as Date,
 * and only the Date getters declare FMException on reading. Every setter declares FMException. As
 * an IQueryDefinition it also carries the materialize and auto-exec flags, which only free queries
 * or sorted hitlists support.
 */
public interface ISearchQueryDefinition extends IQueryDefinition {

   /**
    * SQL Statement abfragen.
    * 
    * @return SQL Statement
    */
   public abstract String getSQLStatement();

   /**
    * SQL Statement setzen, basiert auf der ersten einbezogenen Datenbank.
    * 
    * @param sqlStatement
    *           Neues SQL Statement
    * @throws FMException
    */
   public abstract void setSQLStatement(String sqlStatement) throws FMException;

   /**
    * Trefferlimit abfragen.
    * 
    * @return Trefferlimit (0: kein Limit)
    */
   public abstract long getHitLimit();

   /**
    * Trefferlimit setzen.
    * 
    * @param hitLimit
    *           Neues Trefferlimit (0: kein Limit)
    * @throws FMException
    */
   public abstract void setHitLimit(long hitLimit) throws FMException;

   /**
    * Suchzeitbereich einheit abfragen.
    * 
    * @return Einheit des Suchzeitbereiches
    */
   public abstract FMSearchUnit getSearchRangeUnit();

   /**
    * Suchzeitbereich einheit setzen.
    * 
    * @param searchRangeUnit
    *           Neue Einheit des Suchzeitbereiches
    * @throws FMException
    */
   public abstract void setSearchRangeUnit(FMSearchUnit searchRangeUnit) throws FMException;

   /**
    * Suchzeitbereich Anzahl abfragen.
    * 
    * @return Anzahl des Suchzeitbereiches
    */
   public abstract long getSearchRangeCount();

   /**
    * Suchzeitbereich Anzahl setzen.
    * 
    * @param searchRangeCount
    *           Neue Anzahl des Suchzeitbereiches
    * @throws FMException
    */
   public abstract void setSearchRangeCount(long searchRangeCount) throws FMException;

   /**
    * Suchzeitbereich Startanzeigedatum abfragen.
    * 
    * @return Startanzeigedatum des Suchzeitbereiches
    */
   public abstract String getSearchRangeStart();

   /**
    * Suchzeitbereich Startanzeigedatum setzen.
    * 
    * @param searchRangeStart
    *           Neues Startanzeigedatum des Suchzeitbereiches
    * @throws FMException
    */
   public abstract void setSearchRangeStart(String searchRangeStart) throws FMException;

   /**
    * Suchzeitbereich Endanzeigedatum abfragen.
    * 
    * @return Endanzeigedatum des Suchzeitbereiches
    */
   public abstract String getSearchRangeEnd();

   /**
    * Suchzeitbereich Endanzeigedatum setzen.
    * 
    * @param searchRangeEnd
    *           Neues Endanzeigedatum des Suchzeitbereiches
    * @throws FMException
    */
   public abstract void setSearchRangeEnd(String searchRangeEnd) throws FMException;

   /**
    * Suchzeitbereich Startdatum abfragen.
    * 
    * @return Startdatum des Suchzeitbereiches
    * @throws FMException
    */
   public abstract Date getSearchRangeStartDate() throws FMException;

   /**
    * Suchzeitbereich Startdatum setzen.
    * 
    * @param searchRangeStart
    *           Neues Startdatum des Suchzeitbereiches
    * @throws FMException
    */
   public abstract void setSearchRangeStartDate(Date searchRangeStart) throws FMException;

   /**
    * Suchzeitbereich Enddatum abfragen.
    * 
    * @return Enddatum des Suchzeitbereiches
    * @throws FMException
    */
   public abstract Date getSearchRangeEndDate() throws FMException;

   /**
    * Suchzeitbereich Enddatum setzen.
    * 
    * @param searchRangeEnd
    *           Neues Enddatum des Suchzeitbereiches
    * @throws FMException
    */
   public abstract void setSearchRangeEndDate(Date searchRangeEnd) throws FMException;
}
