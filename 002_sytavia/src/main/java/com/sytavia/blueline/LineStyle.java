/*
 * Lists two line styles, with UNKNOWN first and no other data attached.
 */
package com.sytavia.blueline;

public enum LineStyle
{
  UNKNOWN,
  SOLID

}
