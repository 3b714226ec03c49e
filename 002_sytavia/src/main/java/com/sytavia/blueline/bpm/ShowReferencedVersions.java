/*
 * Three plain constants, told apart only by name and declaration order.
 */
package com.sytavia.blueline.bpm;

public enum ShowReferencedVersions
{
  CURRENT_VERSION, LINKED_VERSION, LATEST_VERSION
}
