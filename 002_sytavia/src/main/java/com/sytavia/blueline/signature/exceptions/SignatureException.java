/*
 * Base type for signature errors; each constructor hands its message and cause straight to
 * BlueLineException.
 */
package com.sytavia.blueline.signature.exceptions;

import com.sytavia.blueline.BlueLineException;

public class SignatureException extends BlueLineException {

	private static final long serialVersionUID = -1976862438206085570L;

	public SignatureException() {
		super();
	}
	
	public SignatureException(String msgStr) {
		super(msgStr);
	}
	
	public SignatureException(Exception e) {
		super(e);
	}
	
	/**
	 * Keeps the message text and also records the wrapped exception as the cause.
	 */
	public SignatureException(String msgStr, Exception e) {
		super(msgStr, e);
	}
}
