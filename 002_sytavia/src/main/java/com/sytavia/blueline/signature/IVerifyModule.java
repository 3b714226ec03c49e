package com.sytavia.blueline.signature;

import com.sytavia.blueline.BlueLineException;
import com.sytavia.blueline.IRepresentation;
import com.sytavia.blueline.signature.exceptions.SignatureException;

import java.io.File;
import java.io.InputStream;
import java.util.Date;

/**
 * Das Verifizierungsmodule liest die in einer Signatur enthaltenen Daten aus.
 * 
 *
 */
 
public interface IVerifyModule { 

	/*
	 * Konstante für SignEntityVerify. Nur die Daten der Signatur 
	 * werden verifiziert
	 */
	final public static int VERIFY_LEVEL_SIGN = 0;
	
	/*
	 * Konstante für SignEntryVerify. Es wird ein CertificateChainvalidate durchgeführt
	 */
	final public static int VERIFY_LEVEL_CHAIN = 1;
	

	/**
	 * prüft die Signatur eines BRep Objekts und gibt das Verifizierungsergebnis für jede 
	 * Signatur im Objket zurück
	 * 
	 * @param rep das Objekt, welches die Signaturregepräsentation enthält
	 * @param verificationDate das Datum, zu welchem die Verifzierung vorgenommen werden soll
	 * @param SignEntryVerifyLevel Der Prüflevel der Verifizierung (Konstanten dieser Klasse)
	 * @return Ein RepresentationVerifyResult Objekt
	 * @throws SignatureException
	 * @throws BlueLineException
	 */
	IRepresentationVerifyResult[] verify(IRepresentation rep,
			Date verificationDate, int SignEntryVerifyLevel) throws SignatureException,
			BlueLineException;

	/**
	 * Prüft eine Signatur und gibt das Ergebnis zurück
	 * 
	 * @param fileToVerify die Quelldatei, die verifiziert werden soll
	 * @param signature das signaturobjekt
	 * @param verificationDate das Datum, zu welchem die Verifzierung vorgenommen werden soll
	 * @param SignEntryVerifyLevel Der Prüflevel der Verifizierung (Konstanten dieser Klasse)
	 * @return das verifizierungsergebnis
	 * @throws SignatureException
	 */
	IVerifyResult verify(File fileToVerify, byte[] signature,
			Date verificationDate, int SignEntryVerifyLevel) throws SignatureException;
	
	
	/**
	 * Prüft mehrere Eingabestreams auf einmal und gibt die Ergebnisse zurück
	 * 
	 * @param sourcesToVerify ein oder mehrere Quellstreams
	 * @param signature das Signaturobjekt 
	 * @param verificationDate das Datum, zu welchem die Verifzierung vorgenommen werden soll
	 * @param SignEntryVerifyLevel Der Prüflevel der Verifizierung (Konstanten dieser Klasse)
     * @return das verifizierungs Ergebnis
	 * @throws SignatureException
	 */
	IVerifyResult verify(InputStream[] sourcesToVerify, byte[] signature,
			Date verificationDate, int SignEntryVerifyLevel) throws SignatureException;
			
			
	/**
	 * Prüft mehrere Signaturobjekte auf mehrere Quelldateien und gibt das Verifzierungs
	 * Ergebnis zurück
	 * 
	 * @param sourcesToVerify die quelldateien 
	 * @param verificationDate das Datum, zu welchem die Verifzierung vorgenommen werden soll
	 * @param SignEntryVerifyLevel Der Prüflevel der Verifizierung (Konstanten dieser Klasse)
	 * @return das Statusobject des MassVerify Vorgangs
	 * @throws SignatureException
	 */
	IMassVerifyResult[] massVerify(File[] sourcesToVerify,
			Date verificationDate, int SignEntryVerifyLevel) throws SignatureException;

}
