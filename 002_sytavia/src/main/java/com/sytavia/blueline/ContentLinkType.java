package com.sytavia.blueline;

/*
 * The EContentLinkType of a DataStore in the system.
 *
 */

public enum ContentLinkType {
  /**
   * UNKNOWN has ordinal 0; append new link types at the end.
   */
  UNKNOWN,
  URL,
  UNC
}
