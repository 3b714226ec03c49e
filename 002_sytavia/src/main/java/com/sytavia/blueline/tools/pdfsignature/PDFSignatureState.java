package com.sytavia.blueline.tools.pdfsignature;

/**
 * States of IPDFSignature objects and whether they contain a non-empty
 * Cryptographic Message Syntax data or all of the signature properties are
 * already written.
 *
 */
public enum PDFSignatureState {
	/**
	 * Constant order fixes ordinal() and compareTo, so keep it if states are ever compared.
	 */
	CREATED, INITIALIZED_CONTENT, SIGNED;
}
