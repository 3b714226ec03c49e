/*
 * Five bare constants; UNKNOWN is declared first, so its ordinal is zero.
 */
package com.sytavia.blueline.bpm;

public enum TaskDefinitionMetaDataSelection
{
  UNKNOWN, USE_ROOT_TASK, ANY, NONE, LIST
}
