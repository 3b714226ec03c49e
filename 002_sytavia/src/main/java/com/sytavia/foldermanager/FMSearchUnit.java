/*
 * Defines five shared search-unit constants, each wrapping a distinct int code from 0 to 4. The
 * private constructor means no other instance can be created outside this class.
 */
package com.sytavia.foldermanager;

public class FMSearchUnit
{
  public static final FMSearchUnit YEAR = new FMSearchUnit(0);
  public static final FMSearchUnit MONTH = new FMSearchUnit(1);
  public static final FMSearchUnit DAY = new FMSearchUnit(2);
  public static final FMSearchUnit FIXEDRANGE = new FMSearchUnit(3);
  public static final FMSearchUnit FIXEDSTART = new FMSearchUnit(4);
  
  private final int        code;

  private FMSearchUnit(int code)
  {
      this.code = code;
  }
  
  /**
   * Compares codes only. Because the parameter is typed FMSearchUnit, any call typed as Object
   * goes to Object.equals instead. A null argument throws NullPointerException.
   */
  public boolean equals(FMSearchUnit value)
  {
      if (this.code == value.code) 
      {
          return true;
      }
      return false;
  }
  
  /**
   * Compares the code against each constant's code in turn to return its name. Any other code
   * would give "UNKNOWN: " plus the number.
   */
  public String toString()
  {
      String rc;
      
      if (this.code == YEAR.code) 
      {
    	  rc = "YEAR";
      }
      else if (this.code == MONTH.code) 
      {
    	  rc = "MONTH";
      }
      else if (this.code == DAY.code) 
      {
    	  rc = "DAY";
      }
      else if (this.code == FIXEDRANGE.code) 
      {
    	  rc = "FIXEDRANGE";
      }
      else if (this.code == FIXEDSTART.code) 
      {
    	  rc = "FIXEDSTART";
      }
      else
      {
    	  rc = "UNKNOWN: " + this.code;
      }
      return rc;
  }
}
