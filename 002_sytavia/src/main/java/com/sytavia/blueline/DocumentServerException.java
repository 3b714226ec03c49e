package com.sytavia.blueline;

/**
 *
 * Superclass for all exceptions thrown by the document server.
 *
 */
public abstract class DocumentServerException extends BlueLineException {

	/**
	 * Subclasses must supply getErrorCode, which is separate from the getErrorNumber inherited
	 * from BlueLineException. The deprecated constants are plain ints.
	 */
	private static final long serialVersionUID = 8388537295060029145L;

	/**
	 * An error code that signifies that the primary key already exists.
	 */
	@Deprecated
	public static final int PRIMARY_KEY_EXISTS = 67022;

	/**
	 * An error code that signifies that the document space referenced in an action could not be found.
	 */
	@Deprecated
	public static final int DOCUMENT_SPACE_NOT_FOUND = 60024;
	/**
	 * An error code that signifies that the surface referenced in an action could not be found on the current
	 * repository.
	 */
	@Deprecated
	public static final int UNKNOWN_SURFACE = 65002;

	/**
	 * Constructs an empty document server exception.
	 *
	 */
	public DocumentServerException() {
	}

	/**
	 * Constructs a document server exception with a message text.
	 *
	 * @param msgStr
	 *            message for the exception.
	 */
	public DocumentServerException(String msgStr) {

		// Without a cause, the inherited error number, source and sub number stay at -1.
		super(msgStr);
	}

	/**
	 * Constructs a document server exception from a Java exception.
	 *
	 * @param e
	 *            the Java exception used to construct the document server exception.
	 */
	public DocumentServerException(Exception e) {

		super(e);
	}

	/**
	 * Returns the BlueLine specific error code of the exception.
	 *
	 * @return specific error code.
	 */
	public abstract int getErrorCode();

}
