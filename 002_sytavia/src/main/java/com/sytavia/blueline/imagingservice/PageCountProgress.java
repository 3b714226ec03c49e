package com.sytavia.blueline.imagingservice;

/**
 * THRESHOLD_REACHED refers to the limit set through setPageCountDeterminationThreshold.
 */
public enum PageCountProgress
{
	/** Der Seitenzählungsvorgang läuft */
	IN_PROGRESS,
	/** Der Seitenzählungsvorgang ist abgeschlossen */
	FINISHED,
	/** Der Seitenzählungsvorgang wurde wg. einem Fehler abgebrochen */
	STOPPED_ON_ERROR, 
	/** Der Vorgang wurde beim Erreichen des Seitengrenzwerts beendet */
	THRESHOLD_REACHED
}
