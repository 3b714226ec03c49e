package com.sytavia.blueline;

/**
 * Exception that is thrown if the BlueLine operation encounters an erroneous state.
 *
 */

public class ChangePasswordException extends BlueLineException {

	private static final long serialVersionUID = 8722400549162815380L;

	/**
	 * No known error status
	 */
	public static final int STATUS_UNKNOWN = -1;

	/**
	 * The password new exists in the password history
	 */
	public static final int STATUS_PW_EXISTS_IN_HISTORY = 1;

	/**
	 * The new password has an invalid format
	 */
	public static final int STATUS_PW_INVALID_FORMAT = 2;

	/**
	 * Insufficient access rights
	 */
	public static final int STATUS_NO_ACCESS_RIGHTS = 3;

	/**
	 * Server-side error
	 */
	public static final int STATUS_SERVER_ERROR = 4;

	/**
	 * Cipher error
	 */
	public static final int STATUS_CIPHER_ERROR = 5;

	/**
	 * Starts at 0, which matches no STATUS_ constant, not even STATUS_UNKNOWN (-1), until
	 * setStatus is called.
	 */
	private int status = 0;

	public ChangePasswordException() {
	}

	/**
	 *
	 * @param e the raw exception that caused the throw
	 */
	public ChangePasswordException(Exception e) {
		// Error codes are taken from e as in BlueLineException, but the status is never derived
		// from e.
		super(e);
	}

	/**
	 *
	 * @return Status of the error that occurred.
	 */
	public int getStatus() {
		return this.status;
	}

	/**
	 * Set the status of the current error
	 *
	 * @param status Status of the error that occurred.
	 */
	public void setStatus(int status) {
		this.status = status;
	}

}
