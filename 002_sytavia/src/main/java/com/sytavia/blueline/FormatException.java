package com.sytavia.blueline;

/**
 *
 * Exception that is thrown if there is a message-format problem with BlueLine client-server communication.
 *
 */

public class FormatException extends BlueLineException {

  private static final long serialVersionUID = 9141366225045555378L;
  // ---------------------------------------------------------------------------

  /**
   * Constructs a new exception for a format problem.
   *
   */
  public FormatException() {
    // No message is set, so getExceptionMessage returns null and the error codes stay -1.
    super();
  }

  // ---------------------------------------------------------------------------

  /**
   * Constructs a new exception for a format problem with a specific message.
   *
   * @param msg
   *          Message for the exception for a format problem
   */
  public FormatException(String msg) {
    super(msg);
  }

  // ---------------------------------------------------------------------------

  /**
   * Constructs a new exception for a format problem caused by a different exception.
   *
   * @param e
   *          the raw exception that caused the throw
   */
  public FormatException(Exception e) {
    super(e);
    // super(e) normally attaches e already. This sets the cause only if none is present, because
    // initCause throws on a second call.
    if (null == getCause()) {
      initCause(e);
    }
  }

  // ---------------------------------------------------------------------------
}
