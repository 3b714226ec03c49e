package com.sytavia.blueline;

/**
 * The IndexType defines the index type of a descriptor.
 *
 */
public enum DescriptorIndexType {
  /**
   * UNKNOWN has ordinal 0; append new index types at the end.
   */
  UNKNOWN,
  DEFAULT,
  CASE_SENSITIVE,
  CASE_INSENSITIVE
}
