/*
 * Another SignatureException subtype whose three constructors forward nothing, a message or a
 * cause, letting callers catch it apart from its siblings.
 */
package com.sytavia.blueline.signature.exceptions;

public class SignatureManagerNotExistsException  extends SignatureException {

	private static final long serialVersionUID = -1268656105987200511L;

	public SignatureManagerNotExistsException() {
		super();
	}
	
	public SignatureManagerNotExistsException(String msgStr) {
		super(msgStr);
	}
	
	public SignatureManagerNotExistsException(Exception e) {
		super(e);
	}
}
