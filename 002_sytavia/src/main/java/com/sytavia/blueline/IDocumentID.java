package com.sytavia.blueline;

import java.util.Date;

/**
 * IDocumentID.
 * 
 */
public interface IDocumentID {

  /**
   * Retrieves the document ID.
   * 
   * @return the document ID.
   */
  public String getID();

  /**
   * Retrieves the document date.
   * 
   * @return the document date.
   */
  public Date getDocumentDate();

  /**
   * Retrieves the database name.
   * 
   * @return the database name.
   */
  public String getDatabaseName();

  /**
   * Retrieves the unique key of the document.
   * 
   * @return the unique key of the document.
   */
  public String getUniqueKey();

  /**
   * Retrieves the version number.
   * 
   * @return the version number.
   */
  public String getVersionNumber();

}
