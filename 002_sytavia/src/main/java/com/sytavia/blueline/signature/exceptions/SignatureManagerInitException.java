/*
 * Subtype of SignatureException, so handlers for that type also catch it; constructors forward a
 * message or a cause, never both.
 */
package com.sytavia.blueline.signature.exceptions;

public class SignatureManagerInitException extends SignatureException {

	private static final long serialVersionUID = 4671768858125492829L;

	public SignatureManagerInitException() {
		super();
	}
	
	public SignatureManagerInitException(String msgStr) {
		super(msgStr);
	}
	
	public SignatureManagerInitException(Exception e) {
		super(e);
	}
}
