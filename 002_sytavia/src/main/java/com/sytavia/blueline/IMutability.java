/*
 * Int codes 0 to 5 for mutability levels, from RECONSTRUCTTABLE to MUTABLE. The interface declares
 * no methods.
 */
package com.sytavia.blueline;

public interface IMutability {

  public static int RECONSTRUCTTABLE = 0;

  public static int IMMUTABLE = 1;

  public static int FIXED_CONTENT = 2;

  public static int VERSIONABLE = 3;

  public static int EXTENDABLE = 4;

  public static int MUTABLE = 5;

}
