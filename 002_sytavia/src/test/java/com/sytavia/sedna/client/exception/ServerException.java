package com.sytavia.sedna.client.exception;

/**
 * Test stand-in for the document server's exception, which BlueLineException recognises by class
 * name and reads by reflection.
 */
public class ServerException extends Exception {

	private final String errorCode;
	private final String[] parameters;

	public ServerException(String errorCode, String... parameters) {
		super("server error " + errorCode);
		this.errorCode = errorCode;
		this.parameters = parameters;
	}

	public String getErrorCode() {
		return errorCode;
	}

	public String[] getParameters() {
		return parameters;
	}
}
