package com.sytavia.blueline;

/**
 * An exception to indicate that a
 * type was not know to the API.
 *
 */
public class UnknownTypeException extends BlueLineException {
	
	private static final long serialVersionUID = 994212101173618122L;

	public UnknownTypeException() {
		super();
	}
	
	public UnknownTypeException(String msg) {
		super(msg);
	}
	
	public UnknownTypeException(Exception e) {
		// Keeps only the message, dropping the cause. A null e throws NullPointerException here.
		super(e.getMessage());
	}
}
