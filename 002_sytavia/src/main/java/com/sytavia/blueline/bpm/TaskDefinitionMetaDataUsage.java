/*
 * Four bare constants, with UNKNOWN declared first at ordinal zero.
 */
package com.sytavia.blueline.bpm;

public enum TaskDefinitionMetaDataUsage
{
  UNKNOWN, USE_ROOT_TASK, USE_DEFAULT, USE_ENTRY
}
