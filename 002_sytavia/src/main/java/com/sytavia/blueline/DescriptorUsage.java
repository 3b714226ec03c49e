package com.sytavia.blueline;

/**
 * The EDescriptorUsage of a Descriptor in the system.
 *
 */

public enum DescriptorUsage {
  /**
   * This Descriptor is an Index Descriptor.
   */
  INDEX,
  /**
   * This Descriptor is a FullText Descriptor.
   */
  FULLTEXT,
  /**
   * This Descriptor is a FullText Reference Descriptor.
   */
  FULLTEXT_REFERENCE,
  /**
   * This Descriptor is a Non Index Descriptor.
   */
  NON_INDEX,
  /**
   * This Descriptor is a Index Descriptor with fulltext tagging.
   */
  INDEX_WITH_FULLTEXT_TAG,
  /**
   * This Descriptor is a Non Index Descriptor with fulltext tagging.
   */
  NON_INDEX_WITH_FULLTEXT_TAG
}
