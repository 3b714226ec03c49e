package com.sytavia.blueline;

/**
 * The data store type defines the way data is stored and managed.
 *
 */
public enum DataStoreType {
  UNKNOWN,
  ITA,
  FILESYSTEM,
  /**
   * RISS and MOD stay in place, even though deprecated, so later ordinals keep their values.
   */
  @Deprecated
  RISS,
  CENTERA,
  HCP,
  SSAM,
  NETAPP,
  @Deprecated
  MOD,
  ITAFILE,
  CLOUD,
  SAFELOCK,
  THIRD_PARTY,
  CUSTOM
}
