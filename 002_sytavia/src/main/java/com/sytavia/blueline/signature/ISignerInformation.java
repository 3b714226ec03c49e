package com.sytavia.blueline.signature;

import java.util.Date;

/**
 * Enthält Informationen zu einem signaturobjekt
 * 
 *
 */
public interface ISignerInformation {

	/**
	 * Der subjectDN Wert aus der X509 Signatur
	 * 
	 * @return subjectDN
	 */
	String getSubjectDN();
	
	/**
	 * Der CN Wert aus dem subjectDN der X509 Signatur
	 * 
	 * @return subjectCN
	 */
	String getSubjectCN();
	
	/**
	 * Der Aussteller Wert aus der X509 Signatur
	 * 
	 * @return der Aussteller
	 */
	String getIssuer();
	
	/**
	 * Die Seriennummer
	 * @return die Seriennummer
	 */
	String getSerialNumber();

	/**
	 * gibt das Datum ab welchem das Zertifikat Gültig ist zurück
	 * @return Gültig ab
	 */
	Date getValidFrom();
	
	/**
	 * gibt das Datum bis zu welchem das Zertifikat Gültig ist zurück
	 * @return Gültig bis
	 */
	Date getValidTo();
	
	/**
	 * Der Hash Algorithmus
	 * @return der Hash algorithmus
	 */
	String getHashAlgorithm();
	
    /**
     * the signature algorithm oid
     * 
     * @return algorithm
     */
	String getSignatureAlgorithm();

	/**
	 * Der CA Signatur Algorithmus 
	 * @return der signatur algorithmus
	 */
	String getSignatureAlgorithmInfo();
	
}
