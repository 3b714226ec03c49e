package com.sytavia.blueline.signature;

/**
 * Durch das VerifikationsResult wird das Ergebnis der Verifikation als Valid
 * markiert. Sollte ein Fehler bei der Verifikation aufgetreten sein wird das valid
 * flag auf false stehen, die Art des Fehlers steht in der getException zurück
 *
 */
public interface IVerifyResult {

	/**
	 * Gibt zurück, ob diese Verifizierung erfolgreich war
	 * @return Valid
	 */
	boolean isValid(); 
	
	/**
	 * Gibt die Ebene zurück, auf die die Verifikation erfolgt ist
	 * @return Verify Level
	 */
	int getVerifyLevel();
	
	/**
	 * wenn es zu einem Fehler kam, wird der Fehler hier hinterlegt
	 * Wenn kein Fehler aufgetreten ist bleibt dieses feld leer
	 * 
	 * @return der Fehler
	 */
	Exception getException();
	
	/**
	 * wenn es zu einem Fehler kam, wird die Fehlermeldung hier hinterlegt
	 * Wenn kein Fehler aufgetreten ist bleibt dieses feld leer
	 * 
	 * @return die Fehlermeldung
	 */
	String getMessage();
	
	
}
