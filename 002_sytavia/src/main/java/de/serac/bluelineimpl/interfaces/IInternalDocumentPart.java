package de.serac.bluelineimpl.interfaces;

import com.sytavia.blueline.IDocumentPart;

import java.io.File;

/**
 * The document part as the client runtime sees it.
 */
public interface IInternalDocumentPart extends IDocumentPart {

	/**
	 * @return the ID of the part's content object on the server
	 */
	String getID();

	/**
	 * @return whether the part is new, i.e. not yet stored on the server
	 */
	boolean isNewDocumentPart();

	/**
	 * @return the local file of a new part, or null
	 */
	File getNewFile();

	/**
	 * Writes the read access to the part into the audit trail.
	 */
	void logAuditTrailForReadAccess();
}
