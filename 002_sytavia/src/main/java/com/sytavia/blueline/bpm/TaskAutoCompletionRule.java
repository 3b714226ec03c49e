/*
 * Three bare constants; nothing beyond name and ordinal is stored.
 */
package com.sytavia.blueline.bpm;

public enum TaskAutoCompletionRule
{
  ALL_FINISHED, ALL_COMPLETED, ALL_COMPLETED_OR_SKIPPED
}
