package com.sytavia.blueline.signature;

import java.io.File;

/**
 * Das MassVerifyResult enthält zusätzlich zur Info des eigentlichen Ergebnisses den Namen
 * der signierten Datei
 *
 */
public interface IMassVerifyResult  extends IVerifyResult{

	/**
	 * Ties this result to one of the files passed to massVerify.
	 */
	File getDataFile();

}
