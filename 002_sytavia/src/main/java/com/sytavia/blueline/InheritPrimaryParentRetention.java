/*
 * Four plain enum constants with no fields, methods or stored codes.
 */
package com.sytavia.blueline;

public enum InheritPrimaryParentRetention
{
  UNKNOWN,
  INACTIVE,
  ACTIVE,
  IRREVERSIBLE_ACTIVE
}
