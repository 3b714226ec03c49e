package com.sytavia.blueline;

/**
 * Interface representing a result object that is provided by the
 * synchronous replication create-methods found at the IDocument-interface.
 * <p>
 * With this object you are able to find out the request's status.
 * It does not reflect the destination system's status.
 */
public interface ISynchronousReplicationInfo {

  /**
   * Constant returned for content type if asked for FDE, type is unknown.
   */
  public static final int CONTENT_TYPE_UNKNOWN = 0;

  /**
   * Constant returned for content type if asked for FDE, type is document.
   */
  public static final int CONTENT_TYPE_PART_DOCUMENT = 1;

  /**
   * Constant returned for content type if asked for FDE, type is overlay.
   */
  public static final int CONTENT_TYPE_OVERLAY_LAYER = 2;

  /**
   * Constant returned for content type if asked for FDE, type is signature.
   */
  public static final int CONTENT_TYPE_SIGNATURE_LAYER = 3;

  /**
   * Returns the request's status as string.
   * <i>Use 'equals' to compare strings!</i>
   * <p>
   * @return a <code>String</code> object that provides the request's status
   */
  public String getStatus();

  /**
   * Returns the error message.
   * @return a <code>String</code> object with the error message
   */
  public String getErrorMessage();

  /**
   * This tells if this synchronous replication info is related to
   * a part document (FDE) or just an overlay layer (FDE).
   * @return content type as specified by constant <tt>CONTENT_TYPE_*</tt>
   */
  public int getContentType();

  /**
   * Returns the replication policy ID
   *
   * @return replication policy ID
   */
  public String getReplicationPolicyID();
}
