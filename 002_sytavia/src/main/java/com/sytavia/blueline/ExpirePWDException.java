package com.sytavia.blueline;

/**
 *
 * Exception that is thrown if the login fails because of an expired password.
 *
 */

public class ExpirePWDException extends LoginException {

	private static final long serialVersionUID = 4564327501984799435L;

	/**
	 *
	 * @param session The current session (which has been opened when this exception is thrown)
	 */
	public ExpirePWDException(ISession session) {
		// The session is already open when this is thrown. Every constructor passes it to
		// LoginException unchanged.
		super(session);
	}

	/**
	 *
	 * @param session The current session (which has been opened when this exception is thrown)
	 * @param msg message for the exception.
	 */
	public ExpirePWDException(ISession session, String msg) {
		super(session, msg);
	}

	/**
	 *
	 * @param session The current session (which has been opened when this exception is thrown)
	 * @param e the raw exception that caused the throw
	 */
	public ExpirePWDException(ISession session, Exception e) {

		super(session, e);
	}

}
