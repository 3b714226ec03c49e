package com.sytavia.blueline;

public enum LinkType
{
  /**
   * Ordinals follow declaration order: UNKNOWN is 0 and PROCESS_INSTANCE is 3.
   */
  UNKNOWN,
  LINK, // Link to another Object
  NODE, // Node in a Classification Scheme
  PROCESS_INSTANCE // Process Instance
}
