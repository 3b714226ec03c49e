/*
 * Opens a PDF file through PDFBox and hands out property and security views of it, each built on
 * first request, cached, and sharing the one loaded PDDocument. The one-argument constructor loads
 * the file without a password; for a protected file it keeps going with a null document and sets
 * the protected flag. The two-argument constructor first probes whether the file needs a password
 * and then loads it with the given one. Both views wrap the same document, so close() belongs
 * after the last use of either view.
 */
package com.sytavia.blueline.tools.pdf;

import com.sytavia.blueline.tools.IPDFAnalyzer;
import com.sytavia.blueline.tools.IPDFProperties;
import com.sytavia.blueline.tools.IPDFSecurity;

import de.sst.pdf.PDFException;
import de.sst.tools.BluelineUtils;

import java.io.File;
import java.io.IOException;

import org.apache.commons.logging.Log;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.encryption.InvalidPasswordException;

/**
 * This is a reference implementation for the interface IPDFAnalyzer which
 * allows the access to a certain hull of meaningful methods.
 */
public class PDFAnalyzer implements IPDFAnalyzer {
	
	private static final Log logger = BluelineUtils.getLog(PDFAnalyzer.class);
	
	public static final String PDF_READER_NULL = "PDF cant read - Reader is null";
	
	private final PDDocument pdfDocument;
	
	private final File file;
	
	private IPDFProperties properties = null;
	
	private IPDFSecurity security = null;

	/**
	 * Passed on to PDFSecurity; set when opening the file without a password fails with
	 * InvalidPasswordException.
	 */
	private boolean isPWProtected = false;
	
	public PDFAnalyzer(String fileName) {
		
		File loadedFile = null;
		
		PDDocument loadedDoc = null;
		
		try {
			
			loadedFile = new File(fileName);
			
			loadedDoc = PDDocument.load(loadedFile);

		} catch (InvalidPasswordException e) {
			// Exception if pdf file is password protected
			logger.warn(String.format("PDF file '%s' requires a password to be opened, cannot analyze all information",
					fileName));
			
			// The finally block still runs on this return, so file is kept while pdfDocument stays
			// null, and the views then report their defaults.
			isPWProtected = true;
			return;

		} catch (IOException e) {
			throw new PDFException(String.format("PDF file '%s' could not opened", fileName), e);
		} finally {
			// Assigning both final fields in finally covers both the normal path and the
			// password-protected early return.
			file = loadedFile;
			pdfDocument = loadedDoc;
		}
		
	}
	
	public PDFAnalyzer(String fileName,String password) {
		
		if(password == null) {
			throw new PDFException(String.format("PDF file '%s' could not be opened with password because no password was given",
					fileName));
		}
		
		// Loads the file once without a password only to set this flag, so a file opened with the
		// right password still reports protection; the file is therefore read twice.
		isPWProtected  = identifyPasswordProtection(fileName);
		
		// Now actually open the file
		try {
			
			file = new File(fileName);
			
			pdfDocument = PDDocument.load(file, password);

		} catch (InvalidPasswordException e) {
			// Exception if the given password is not correct
			throw new PDFException(String.format("PDF file '%s' could not be opened because password is not correct",
					fileName), e);

		} catch (IOException e) {
			throw new PDFException(String.format("PDF file '%s' could not be opened", fileName), e);
		}
	}

	private static boolean identifyPasswordProtection(String fileName) {
		
		boolean isFilePasswordProtected = false;
		
		// Try to check whether we can open this doc without a password
		try (
			PDDocument temp = PDDocument.load(new File(fileName));
			) {
		} catch (InvalidPasswordException e) {
			// Exception if pdf file is password protected
			isFilePasswordProtected = true;
		} catch (IOException e) {
			throw new PDFException(String.format("PDF file '%s' could not be opened", fileName), e);
		}
		
		return isFilePasswordProtected;
	}
	
	@Override
	public String getFileName() {
		
		String fileName = null;
		if (file != null) {
			fileName = file.getName();
		}
		
		return fileName;
	}
	
	@Override
	public IPDFProperties getPDFProperties() {
		
		// Built on first call and reused afterwards; with a null document the properties object
		// still works but returns defaults.
		if (properties == null) {
			properties = new PDFProperties(pdfDocument, file);
		}
		
		return properties;
	}
	
	@Override
	public IPDFSecurity getPDFSecurity() {
		
		if (security == null) {
			security = new PDFSecurity(pdfDocument, isPWProtected);
		}
		
		return security;
	}
	
	@Override
	public void close() throws IOException {
		
		if (pdfDocument != null) {
			pdfDocument.close();
		}
	}

}
