/*
 * Reports the progress of a mass-sign run, as returned by ISignatureModule.massSign: a state code
 * from these int constants, processed and total file counts, start and end times, and error
 * details. Every getter can throw SignatureException.
 */
package com.sytavia.blueline.signature;

import com.sytavia.blueline.signature.exceptions.SignatureException;

import java.util.Date;

public interface IMassSignStatus {
	final static int UNKNOWN = -1;
	final static int STARTING = 0;
	final static int WAITING_FOR_PIN = 1;
	final static int SIGNING = 2;
	final static int TERMINATED = 3;
	final static int ABORTING = 4;

	int getState() throws SignatureException;

	int getNumFilesToProcess() throws SignatureException;

	int getNumFilesProcessed() throws SignatureException;

	Date getEndTime() throws SignatureException;

	Date getStartTime() throws SignatureException;

	Integer getErrorCode() throws SignatureException;

	String getErrorMessage() throws SignatureException;

}
