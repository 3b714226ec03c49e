package de.sytavia.doxis4.commons.clients.gvl;

/**
 * A value list could not be read: its definition is malformed or its store cannot be reached.
 */
public class GlobalValueListException extends RuntimeException {

	private static final long serialVersionUID = 1L;

	public GlobalValueListException(String message) {
		super(message);
	}

	public GlobalValueListException(String message, Throwable cause) {
		super(message, cause);
	}
}
