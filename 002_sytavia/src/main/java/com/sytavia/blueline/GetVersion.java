package com.sytavia.blueline;

import com.sytavia.VersionPropertiesReader;

/**
 * This class wraps the version infos that are stored in the properties file blueline-version.properties.<br/>
 *
 */
public class GetVersion {
  /**
   * Read once at class initialisation and declared before VERSION, because static fields
   * initialise in textual order. Without the properties file on the classpath, initialising
   * GetVersion throws ExceptionInInitializerError.
   */
  private static VersionPropertiesReader versionPropertiesReader = new VersionPropertiesReader("blueline-version");

  /**
   * The version string (the same as {@link #getVersion()})
   */
  public static final String VERSION = versionPropertiesReader.getVersion();
  public static final String IMPLEMENTATION = "BL";

  /**
   * @deprecated use {@link GetVersion#getMajorVersion()} instead
   */
  @Deprecated
  public static final int MAJOR_VERSION = 7;

  /**
   * @deprecated Use {@link GetVersion#getMinorVersion()} instead
   */
  @Deprecated
  public static final int MINOR_VERSION = 1;

  /**
   * @deprecated Use {@link #getFixVersion()} instead
   */
  @Deprecated
  public static final int FIX_VERSION = 1;

  /**
   * The string for a specific version (e.g. "rc1", "alpha1") or an empty string if not used.
   */
  @Deprecated
  public static final String PATCH = "";

  private GetVersion() {
    // no instances of this class
  }

  // ------------------------------------------------------------------------------------------

  public static String getImplementation() {
    return IMPLEMENTATION;
  }

  // ------------------------------------------------------------------------------------------

  /**
   * @return the major version
   */
  public static int getMajorVersion() {
    // Taken from the file and can differ from the deprecated MAJOR_VERSION constant. The result is
    // -1 when the key is missing.
    return versionPropertiesReader.getMajorVersion();
  }

  // ------------------------------------------------------------------------------------------

  /**
   * @return the minor version
   */
  public static int getMinorVersion() {
    return versionPropertiesReader.getMinorVersion();
  }

  // ------------------------------------------------------------------------------------------

  /**
   * @return the incremental (patch) version
   */
  public static int getFixVersion() {
    return versionPropertiesReader.getPatch();
  }

  // ------------------------------------------------------------------------------------------

  /**
   * @return the revision number
   */
  public static int getRevisionNumber() {
    return versionPropertiesReader.getRevisionNumber();
  }

  // ------------------------------------------------------------------------------------------

  /**
   * @return the version
   */
  public static String getVersion() {
    // Returns the raw version property, which is null when the file lacks that key.
    return versionPropertiesReader.getVersion();
  }

  // ------------------------------------------------------------------------------------------

  /**
   * @return the version string
   */
  public static String getVersionString() {
    return versionPropertiesReader.getVersionString();
  }
}
