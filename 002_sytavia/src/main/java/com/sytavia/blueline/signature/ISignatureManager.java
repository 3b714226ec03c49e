package com.sytavia.blueline.signature;

import com.sytavia.blueline.signature.exceptions.SignatureManagerInitException;

/**
 * Der Signature Manager ist der  Zugangspunkt für alle Signier und
 * Verifizierungsfunktionen 
 * 
 *
 */
public interface ISignatureManager { 

	/**
	 * Initialisiert die diverssen SignatureModule
	 * @param configLocation Der Pfad zu einem Verzeichnis in dem die Zertifikate gespeichert werden sollen
	 * @throws SignatureManagerInitException
	 */
	void init(String configLocation)
			throws SignatureManagerInitException;
	
	/** gibt das Signatur-Module zurück
	 * 
	 * @return das Signatur-Modul
	 */
	ISignatureModule getSignatureModule();

	/**
	 * gibt das Verify-Module zurück
	 * 
	 * @return das Verify-Module
	 */
	IVerifyModule getVerifyModule();

		
	/**
	 * gibt das Werkzeug zur Signaturanalyse zurück 
	 * @return das Signatur-Tool
	 */
	ISignatureTools getSignatureTool();
	
}
