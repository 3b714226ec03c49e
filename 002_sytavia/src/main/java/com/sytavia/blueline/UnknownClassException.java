package com.sytavia.blueline;

/**
 * An exception to indicate that a class cast was tried with an unknown object.
 */
public class UnknownClassException extends BlueLineException {

	private static final long serialVersionUID = 732248465741831980L;

	/**
	 * Creates a new UnknownClassException.
	 * 
	 * @param errMsg an additional message describing the exception further.
	 */
	public UnknownClassException(final String errMsg) {
		super(errMsg);
	}

	/**
	 * Creates a new UnknownClassException.
	 * 
	 * 
	 * @param o the object that is of unknown class.
	 */
	public UnknownClassException(final Object o) {
		// No space after the colon, e.g. "Unknown Class:java.lang.String". A null object gives
		// "Unknown Class:null".
		super((("Unknown Class:") + ((o == null) ? ("null") : (o.getClass().getName()))));
	}

	/**
	 * Creates a new UnknownClassException.
	 * 
	 * @param errMsg an additional message describing the exception further.
	 * 
	 * @param o the object that is of unknown class.
	 */
	public UnknownClassException(final String errMsg, final Object o) {
		// E.g. "Unknown Class:java.lang.Integer (bad cast)".
		super((("Unknown Class:") + ((o == null) ? ("null") : (o.getClass().getName()))) + (" (") + errMsg + (")"));
	}

}
