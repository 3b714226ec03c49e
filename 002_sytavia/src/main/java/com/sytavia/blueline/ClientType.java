package com.sytavia.blueline;

/**
 * The EClientType of a Session in the system.
 *
 */

public enum ClientType {
  /**
   * Unknown client (Default value).
   */
  UNKNOWN,
  /**
   * Windows desktop client.
   */
  WINDOWS,
  /**
   * Mobile client.
   */
  MOBILE,
  /**
   * Web client.
   */
  WEB
}
