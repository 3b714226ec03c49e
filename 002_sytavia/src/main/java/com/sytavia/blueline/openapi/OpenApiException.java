package com.sytavia.blueline.openapi;

import com.sytavia.blueline.BlueLineException;
import com.sytavia.blueline.ExceptionMessage;

/**
 * Eine Klasse zum Melden von Fehlern, die OpenApi-spezfisch sind.
 */
@Deprecated
public class OpenApiException extends BlueLineException {

	/**
	 * Keep this value fixed, because changing it makes instances serialized with the old value
	 * fail to deserialize.
	 */
	private static final long serialVersionUID = 6534116918850310160L;

	/**
	 * Konstruktor initialisiert die Basisklasse.
	 */
	public OpenApiException() {
		super();
	}

	/**
	 * Konstruktor.
	 * 
	 * @param msgStr
	 *            Beschreibt den ausgetretenen Fehler in der Object-Api.
	 */
	public OpenApiException(final String msgStr) {
		super(msgStr);
	}

	/**
	 * Konstruktor.
	 * 
	 * @param e
	 *            Etwas, das geworfen wurde.
	 */
	public OpenApiException(final Exception e) {
		// Wraps a caught exception so listener code can rethrow it under its throws
		// OpenApiException clause.
		super(e);
	}

    @Override
    public void setExceptionMessage(ExceptionMessage msg) {
        super.setExceptionMessage(msg);
    }

    @Override
    public ExceptionMessage getExceptionMessage() {
        return super.getExceptionMessage();
    }

    
}
