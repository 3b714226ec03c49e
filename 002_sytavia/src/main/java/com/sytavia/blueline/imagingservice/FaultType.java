package com.sytavia.blueline.imagingservice;

/**
 * Die Enumeration listet die verschiedenen Arten von Fehlern auf, die der Service melden kann.
 */
public enum FaultType {

	/** Eine Seite existiert nicht */
	PAGE_NOT_EXISTS,
	
	/** Eine Seite ist nicht anforderbar, da noch nicht fertig geladen */
	PAGE_NOT_READY,	
	
	/** Ein Fehler ist innerhalb des Storage-Services aufgetreten */
	STORAGE_SERVICE_EXCEPTION,
	
	/** Ein interner Fehler ist während der Durchführung der Operation im Service aufgetreten */
	INTERNAL_EXCEPTION,

	/** Das Format wird nicht unterstützt */
	FORMAT_NOT_SUPPORTED,
	
	/** Eine Session, die benötigt wird, wurde nicht gefunden, bzw. existiert nicht mehr*/
	SESSION_NOT_EXISTS,
	
	/** Eine gewünschte Operation wird nicht unterstützt */
	OPERATION_NOT_SUPPORTED, 
	
	/** Für das Dokument sind keine Highlights verfügbar */
	NO_HIGHLIGHTS_AVAILABLE
}
