package com.sytavia.blueline.signature;

import com.sytavia.blueline.BlueLineException;
import com.sytavia.blueline.IRepresentation;
import com.sytavia.blueline.signature.exceptions.SignatureException;

import java.io.File;
import java.io.InputStream;

/**
 * Das Signatur Modul dient zum Signieren von BlueLine Repräsentationen 
 * 
 *
 */
public interface ISignatureModule { 

	/** 
	 * Constant for HASH algorithm SHA1. 
	 */
	public static final int HASH_ALGO_SHA1 = 0;
	/** 
	 * Constant for HASH algorithm RIPEMD160. 
	 */
	public static final int HASH_ALGO_RIPEMD160 = 1;
	
	
	/**
	 * Signiert die BlueLine Repräsentation mit dem Zertifikat des Benutzers
	 * 
	 * @param rep die Repräsentation, die signiert werden soll
	 * @param hashAlgorithm der Hash Algorithmus der verwendet werden soll (Konstanten in dieser Klasse)
	 * @param fromPage die Startseite, von der ab die Signatur gültig sein soll (0 = gesamtes Dokument)
	 * @param toPage die Endseite, bis zu welcher die Signatur gültig sein soll (0 = gesamtes Dokument)
	 * @return die erstellte Signatur
	 * @throws SignatureException 
	 * @throws BlueLineException 
	 */
	ISignature sign(IRepresentation rep, int hashAlgorithm, int fromPage, int toPage)
			throws SignatureException, BlueLineException;

	
	/**
	 * signiert eine Datei mit dem Zertifikat des Benutzers
	 * 
	 * @param fileToSign die Datei, die signiert werden soll
	 * @param hashAlgorithm der Hash Algorithmus, der verwendet weden soll (Konstanten in dieser Klasse)
	 * @return die Signatur über die Datei
	 * @throws SignatureException
	 */
	byte[] sign(File fileToSign, int hashAlgorithm)
			throws SignatureException;
	
	/**
	 * Signiert mehrere Dateien am Stück mit dem Zertifikat des Benutzers 
	 * 
	 * @param fileToSign die zu signierenden Dateien
	 * @param hashAlgorithm der Hash Algorithmus, der verwendet werden soll (Konstanten in dieser Klasse)
	 * @return das Statusobjekt des MassSign Vorgangs
	 * @throws SignatureException
	 */
	IMassSignStatus massSign(File[] fileToSign, int hashAlgorithm)
			throws SignatureException;

	
	/**
	 * signiert einen oder mehrere Streams mit dem Zertifikat des Benutzers
	 * 
	 * @param fileToSign die Streams, die signiert werden sollen
	 * @param hashAlgorithm der Hash Algorithmus, der verwendet werden soll (Konstanten in dieser Klasse)
	 * @return die Signatur über die Streams
	 * @throws SignatureException
	 */
	byte[] sign(InputStream[] fileToSign, int hashAlgorithm)
			throws SignatureException;
}
