package com.sytavia.blueline.signature;

import com.sytavia.blueline.signature.exceptions.SignatureException;

import java.io.InputStream;

/**
 * Mit diesem Werkzeug lassen sich SignerInformations einer CMS/PKCS7 Signatur abholen
 * 
 *
 */
public interface ISignatureTools {
	
	/**
	 * erzeugt ein Array von Informationen zu allen Signaturen einer cms/pkcs7 compliant Signatur
	 * (zusätzliche daten wie hash wurden nicht verwendet))
	 * 
	 * @param signature das byte array mit der Signatur
	 * @return das Array aus Informationen
	 * @throws SignatureException
	 */
	ISignerInformation[] getSignerInformations(byte[] signature) throws SignatureException;
	
	/**
	 * Berechnet den Hash eines oder mehrerer Streams mit dem angegebenen Algorithmus
	 * 
	 * @param sourcesToHash Eine oder mehrere Datenquellen
	 * @param hashAlgorithm der Hashalgorithmus der verwendet werden soll (Konstanten im Module)
	 * @return der HashWert
	 * @throws SignatureException
	 */
	byte[] computeDigest(InputStream[] sourcesToHash, int hashAlgorithm) throws SignatureException;
}
