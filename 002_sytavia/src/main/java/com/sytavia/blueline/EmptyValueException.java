package com.sytavia.blueline;

/**
 *
 * Exception that is thrown if an operation has been executed with an empty value but requires a non-empty value as
 * parameter.
 *
 */

public class EmptyValueException extends BlueLineException {

  private static final long serialVersionUID = 863724404397420374L;

  // ---------------------------------------------------------------------------

  /**
   * Constructs a new exception for an empty value.
   *
   */
  public EmptyValueException() {
    // No message and no cause, so the error codes stay -1 and getExceptionMessage returns null.
    super();
  }

  // ---------------------------------------------------------------------------

  /**
   * Constructs a new exception for an empty value with a specific message.
   *
   * @param msgStr
   *          Message for the exception of an empty value
   */
  public EmptyValueException(String msgStr) {

    super(msgStr);
  }

  // ---------------------------------------------------------------------------

  /**
   * Constructs a new exception for an empty value caused by a different exception.
   *
   * @param e
   *          the raw exception that caused the throw
   */
  public EmptyValueException(Exception e) {

    // Error codes are taken from the cause as in BlueLineException.
    super(e);
  }

}
