/*
 * Uses the same closed-constant pattern as FMSearchUnit, with two shared instances: WORKITEM (code
 * 0) and PROCESS_INSTANCE (code 1).
 */
package com.sytavia.foldermanager;

public class FMWFDocumentType
{
  public static final FMWFDocumentType WORKITEM = new FMWFDocumentType(0);
  public static final FMWFDocumentType PROCESS_INSTANCE = new FMWFDocumentType(1);

  private final int code;

  private FMWFDocumentType(int code)
  {
      this.code = code;
  }
  
  /**
   * Compares codes only. A null argument throws NullPointerException.
   */
  public boolean equals(FMWFDocumentType value)
  {
      if (this.code == value.code) 
      {
          return true;
      }
      return false;
  }
  
  /**
   * Returns the matching constant's name, or "UNKNOWN: " followed by the code.
   */
  public String toString()
  {
      String rc;
      
      if (this.code == WORKITEM.code) 
      {
    	  rc = "WORKITEM";
      }
      else if (this.code == PROCESS_INSTANCE.code) 
      {
    	  rc = "PROCESS_INSTANCE";
      }
      else
      {
    	  rc = "UNKNOWN: " + this.code;
      }
      return rc;
  }
}
