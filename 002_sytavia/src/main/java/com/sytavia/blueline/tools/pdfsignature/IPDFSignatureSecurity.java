package com.sytavia.blueline.tools.pdfsignature;

import java.io.InputStream;
import java.security.cert.X509Certificate;

/**
 * Allows for specification of the password, key, algorithm, and cryptographic
 * service provider needed to complete the signing of the PDF document. Only
 * one instance should be used per signature of the form - otherwise,
 * unexpected and undefined behavior will occur.
 * 
 */
public interface IPDFSignatureSecurity {

	/**
	 * Signs the provided content and returns the signature as an array of bytes.
	 * 
	 * @param in - the content to be signed as an input stream
	 * @return the signature as an array of bytes
	 */
	byte[] sign(InputStream in);

	/**
	 * Returns a X509Certificate object providing an encapsulated access to the
	 * signing certificate.
	 * 
	 * @return a X509Certificate object providing an encapsulated access to the
	 *         signing certificate
	 */
	X509Certificate getCertificate();
}
