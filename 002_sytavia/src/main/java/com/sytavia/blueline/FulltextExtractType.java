/*
 * Enumerates which parts of an object a fulltext extraction covers.
 */
package com.sytavia.blueline;

public enum FulltextExtractType {
  ANY,
  CONTENT,
  DESCRIPTORS,
  SINGLE_DESCRIPTOR,
  ANNOTATION
}
