package com.sytavia.blueline.tools.pdfsignature;

import java.util.List;

/**
 * Utility interface for reading and retrieving cryptographic signatures from a
 * PDF document.
 */

public interface IPDFSignatureReader {

	/**
	 * Returns <code>true</code> when the PDF file contains at least one signature,
	 * otherwise <code>false</code>.
	 *
	 * @return <code>true</code> when the PDF file contains at least one signature,
	 *         otherwise <code>false</code>
	 */
	boolean hasSignatures();

	/**
	 * Returns a list of signatures extracted from the PDF file.
	 *
	 * @return a list of signatures extracted from the PDF file
	 */
	List<IPDFSignature> getSignatures();

	/**
	 * Returns the number of signatures found in the PDF file.
	 *
	 * @return the number of signatures found in the PDF file
	 */
	int getSignatureCount();

}
