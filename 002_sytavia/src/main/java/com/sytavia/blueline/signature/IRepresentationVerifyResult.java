package com.sytavia.blueline.signature;

/**
 * Das RepresentationVerifyResult enthält zusätzlich einen Zugriff auf die Signatur
 *
 */
public interface IRepresentationVerifyResult extends IVerifyResult {
	/**
	 * The signature whose check this result reports.
	 */
	ISignature getSignature();
}
