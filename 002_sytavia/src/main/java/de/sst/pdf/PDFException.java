package de.sst.pdf;

import com.sytavia.blueline.BlueLineException;

/**
 * Unchecked error raised when a PDF file cannot be opened or read.
 */
public class PDFException extends BlueLineException {

	private static final long serialVersionUID = 1L;

	public PDFException(String message) {
		super(message);
	}

	public PDFException(String message, Throwable cause) {
		super(message, cause);
	}
}
