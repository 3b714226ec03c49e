package com.sytavia.blueline;

/**
 * The EDescriptorValidationType of a Descriptor in the system.
 *
 */
public enum DescriptorValidationType {
  /**
   * Unlike most type enums here, this one has no UNKNOWN constant.
   */
  STRING_MATRIX,
  SCRIPT
}
