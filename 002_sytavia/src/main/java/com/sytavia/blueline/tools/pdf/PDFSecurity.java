/*
 * Answers permission questions for a loaded PDF from the AccessPermission captured at
 * construction, plus a password-protection flag supplied by the caller. Each permission check
 * returns false and logs a warning when no document, and so no permission object, is available.
 */
package com.sytavia.blueline.tools.pdf;

import com.sytavia.blueline.tools.IPDFSecurity;

import de.sst.tools.BluelineUtils;

import org.apache.commons.logging.Log;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.encryption.AccessPermission;

/**
 * This is a reference implementation for the interface IPDFSecurity which allows the access to a certain hull of
 * meaningful methods.
 */
public class PDFSecurity implements IPDFSecurity {

	private static final String PDF_DOC_NULL_MSG = "Cannot get access permission because PDF document is null. This might be the case for unreadable PDF documents (e.g. password protected PDFs)";
	
	private static final Log logger = BluelineUtils.getLog(PDFSecurity.class);

	private final PDDocument pdfDocument;

	private final AccessPermission accessPermission;
	
	private boolean isPasswordProtected = false;

	public PDFSecurity(PDDocument pdfDocument,boolean hasPassword) {
		
		if(pdfDocument == null) {
			this.pdfDocument = null;
			this.accessPermission = null;
		} else {
			this.pdfDocument = pdfDocument;
			// Read once here; every permission getter queries this object rather than the
			// document.
			this.accessPermission = pdfDocument.getCurrentAccessPermission();
		}
		
		// Taken as given; PDFAnalyzer passes in its own detection result.
		isPasswordProtected = hasPassword;
	}

	@Override
	public boolean isPasswordProtected() {
		return isPasswordProtected;
	}

	@Override
	public boolean canPrintHighResolution() {

		boolean hasRight = false;

		if (accessPermission != null) {
			// Reported only when both general printing and the degraded-print bit are granted; for
			// example, canPrint true with canPrintDegraded false gives false.
			hasRight = accessPermission.canPrint() && accessPermission.canPrintDegraded();
		} else {
			logger.warn(PDF_DOC_NULL_MSG);
		}

		return hasRight;
	}

	@Override
	public boolean canPrintLowResolution() {

		boolean hasRight = false;

		if (accessPermission != null) {
			hasRight = accessPermission.canPrint();
		} else {
			logger.warn(PDF_DOC_NULL_MSG);
		}

		return hasRight;
	}

	/**
	 * Depends only on the flag, not on whether a document was loaded, so a protected file opened
	 * with the right password still gives false here.
	 */
	@Override
	public boolean canOpen() {
		// If something is encrypted then it cant be opened so we have to check that
		
		return !isPasswordProtected();
	}

	@Override
	public boolean canCopyContent() {

		boolean hasRight = false;

		if (accessPermission != null) {
			hasRight = accessPermission.canExtractContent();
		} else {
			logger.warn(PDF_DOC_NULL_MSG);
		}
		
		return hasRight;
	}

	@Override
	public boolean canCopyContentForAccessibility() {

		boolean hasRight = false;

		if (accessPermission != null) {
			hasRight = accessPermission.canExtractForAccessibility();
		} else {
			logger.warn(PDF_DOC_NULL_MSG);
		}

		return hasRight;
	}

	@Override
	public boolean canCreateComments() {

		boolean hasRight = false;

		if (accessPermission != null) {
			hasRight = accessPermission.canModifyAnnotations();
		} else {
			logger.warn(PDF_DOC_NULL_MSG);
		}

		return hasRight;
	}

	@Override
	public boolean canFillForm() {

		boolean hasRight = false;

		if (accessPermission != null) {
			hasRight = accessPermission.canFillInForm();
		} else {
			logger.warn(PDF_DOC_NULL_MSG);
		}

		return hasRight;
	}

	@Override
	public boolean canSign() {

		boolean hasRight = false;

		if (accessPermission != null) {
			// Signing is inferred from either form-filling or annotation rights; either one is
			// enough.
			hasRight = (accessPermission.canFillInForm() || accessPermission.canModifyAnnotations());
		} else {
			logger.warn(PDF_DOC_NULL_MSG);
		}

		return hasRight;
	}
}
