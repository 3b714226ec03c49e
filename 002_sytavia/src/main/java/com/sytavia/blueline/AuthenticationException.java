/*
 * Signals a failed login attempt. Each constructor only delegates to the matching
 * BlueLineException constructor, which sets the message and cause and copies error codes from a
 * BlueLineException cause or from a server exception in the cause chain.
 */
package com.sytavia.blueline;

/**
 *
 * Exception for failed access attempts by a {@link com.sytavia.blueline.ISession#login(String, String)} function.
 *
 */
public class AuthenticationException extends BlueLineException {
  // ---------------------------------------------------------------------------
  private static final long serialVersionUID = -62932210658912148L;
  // ---------------------------------------------------------------------------
  
  public AuthenticationException(String msgStr) {
    
    super(msgStr);
  }
  
  // ---------------------------------------------------------------------------
  
  public AuthenticationException(Exception e) {
    
    // An Exception argument selects the superclass constructor that takes its message from the
    // cause, or the class name when the cause has no message.
    super(e);
  }

  // ---------------------------------------------------------------------------

	public AuthenticationException(String message, Throwable cause) {
		super(message, cause);

	}

	// ---------------------------------------------------------------------------

}
