package com.sytavia.blueline;

/**
 *
 * Exception that is thrown if the login fails because of an empty password.
 *
 */

public class EmptyPasswordException extends LoginException {

	private static final long serialVersionUID = 8398645861156684458L;

	/**
	 *
	 * @param session The current session (which has been opened when this exception is thrown)
	 */
	public EmptyPasswordException(ISession session) {
		// The session is already open when this is thrown. Every constructor passes it to
		// LoginException unchanged.
		super(session);
	}

	/**
	 *
	 * @param session The current session (which has been opened when this exception is thrown)
	 * @param msg Message for the exception.
	 */
	public EmptyPasswordException(ISession session, String msg) {

		super(session, msg);
	}

	/**
	 *
	 * @param session The current session (which has been opened when this exception is thrown)
	 * @param e the raw exception that caused the throw
	 */
	public EmptyPasswordException(ISession session, Exception e) {

		super(session, e);
	}

}
