/*
 * Reads metadata from an already loaded PDDocument: the document information fields, version, page
 * count, XFA form presence, portfolio status and, from the raw file bytes, linearization. Each
 * getter first checks for a missing document, document information or file; if it is missing, the
 * getter logs a warning and returns null, zero or false instead of throwing. The document
 * information dictionary is fetched once in the constructor, and all info getters read that cached
 * object. Only isFastWebAccess touches the file on disk, and it can throw, wrapping an IOException
 * in BlueLineException.
 */
package com.sytavia.blueline.tools.pdf;

import com.sytavia.blueline.BlueLineException;
import com.sytavia.blueline.tools.IPDFProperties;

import de.sst.tools.BluelineUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Date;

import org.apache.commons.logging.Log;
import org.apache.pdfbox.cos.COSName;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDDocumentInformation;

/**
 * This is a reference implementation for the interface IPDFProperties which
 * allows the access to a certain hull of meaningful methods.
 */
public class PDFProperties implements IPDFProperties {

	private static final Log logger = BluelineUtils.getLog(PDFProperties.class);

	private final PDDocument pdfDocument;

	private final PDDocumentInformation docInfo;

	private final File file;

	public PDFProperties(PDDocument pdfDocument, File file) {
		this.pdfDocument = pdfDocument;
		// Null for a document that could not be loaded, such as a password-protected file opened
		// without a password; the info getters test this field rather than pdfDocument.
		docInfo = pdfDocument != null ? pdfDocument.getDocumentInformation() : null;
		this.file = file;
	}

	@Override
	public String getTitle() {

		String title = null;

		if (docInfo != null) {
			title = docInfo.getTitle();
		} else {
			logger.warn(
					"Cannot get title because PDF document information is null. This might be the case for unreadable PDF documents (e.g. password protected PDFs)");
		}

		return title;
	}

	@Override
	public String getSubject() {

		String subject = null;

		if (docInfo != null) {
			subject = docInfo.getSubject();
		} else {
			logger.warn(
					"Cannot get subject because PDF document information is null. This might be the case for unreadable PDF documents (e.g. password protected PDFs)");
		}

		return subject;
	}

	@Override
	public String getCreator() {

		String author = null;

		if (docInfo != null) {
			// Returns the Author entry; the PDF Creator entry is exposed by getCreatorTool
			// instead.
			author = docInfo.getAuthor();
		} else {
			logger.warn(
					"Cannot get creator (author) because PDF document information is null. This might be the case for unreadable PDF documents (e.g. password protected PDFs)");
		}

		return author;
	}

	@Override
	public String getCreatorTool() {

		String creator = null;

		if (docInfo != null) {
			creator = docInfo.getCreator();
		} else {
			logger.warn(
					"Cannot get creator tool because PDF document information is null. This might be the case for unreadable PDF documents (e.g. password protected PDFs)");
		}

		return creator;
	}

	@Override
	public String getProducer() {

		String producer = null;

		if (docInfo != null) {
			producer = docInfo.getProducer();
		} else {
			logger.warn(
					"Cannot get producer because PDF document information is null. This might be the case for unreadable PDF documents (e.g. password protected PDFs)");
		}

		return producer;
	}

	@Override
	public String getVersion() {

		String version = null;

		if (pdfDocument != null) {
			// The header version is a float, so a value of 1.4 becomes the string "1.4".
			version = String.valueOf(pdfDocument.getVersion());
		} else {
			logger.warn(
					"Cannot get version because PDF document is null. This might be the case for unreadable PDF documents (e.g. password protected PDFs)");
		}

		return version;
	}

	@Override
	public Date getCreationDate() {

		Date creationDate = null;

		if (docInfo != null) {
			// PDFBox returns a Calendar, which is turned into a Date through its epoch
			// milliseconds; a missing entry yields null.
			creationDate = (docInfo.getCreationDate() != null ? new Date(docInfo.getCreationDate().getTimeInMillis())
					: null);
		} else {
			logger.warn(
					"Cannot get creation date because PDF document information is null. This might be the case for unreadable PDF documents (e.g. password protected PDFs)");
		}

		return creationDate;
	}

	@Override
	public Date getModificationDate() {

		Date modDate = null;

		if (docInfo != null) {
			modDate = (docInfo.getModificationDate() != null
					? new Date(docInfo.getModificationDate().getTimeInMillis())
					: null);
		} else {
			logger.warn(
					"Cannot get modification date because PDF document information is null. This might be the case for unreadable PDF documents (e.g. password protected PDFs)");
		}

		return modDate;
	}

	@Override
	public String getKeywords() {

		String keywords = null;

		if (docInfo != null) {
			keywords = docInfo.getKeywords();
		} else {
			logger.warn(
					"Cannot get keywords because PDF document information is null. This might be the case for unreadable PDF documents (e.g. password protected PDFs)");
		}

		return keywords;
	}

	@Override
	public boolean isXFAFile() {

		// Reported as false both when the document has no form and when the document is
		// unreadable.
		boolean isXFA = false;

		if (pdfDocument == null) {
			logger.warn(
					"Cannot get XFAFile information because PDF document information is null. This might be the case for unreadable PDF documents (e.g. password protected PDFs)");
		} else {
			// Both the catalog and the AcroForm are checked for null because a document without
			// forms has no AcroForm; hasXFA then reports whether the form carries XFA data.
			if (pdfDocument.getDocumentCatalog() != null && pdfDocument.getDocumentCatalog().getAcroForm() != null) {
				isXFA = pdfDocument.getDocumentCatalog().getAcroForm().hasXFA();
			}
		}

		return isXFA;
	}

	@Override
	public int getPageCount() {

		int pageCount = 0;

		if (pdfDocument != null) {
			pageCount = pdfDocument.getNumberOfPages();
		} else {
			logger.warn(
					"Cannot get page count because PDF document is null. This might be the case for unreadable PDF documents (e.g. password protected PDFs)");
		}

		return pageCount;
	}

	@Override
	public boolean isFastWebAccess() {

		boolean fastWebAccess = false;

		// Works from the file alone, so it still answers when pdfDocument is null.
		if (file == null) {
			logger.warn("Cannot get fast web access information because file is null");
		} else {
			
			try (
					InputStream inputStream = new FileInputStream(file)) {
				// Linearized PDF files declare a "/Linearized" entry near the
				// start of the file, so read in the first 1024 bytes
				byte[] firstBytes = new byte[1024];
				// A single read may fill fewer than 1024 bytes; the unfilled slots stay zero and
				// are decoded with the rest. An empty file gives -1, so the result stays false.
				int readByteCount = inputStream.read(firstBytes);
				if (readByteCount > 0) {

					// Decoded with the platform default charset before the substring search.
					String info = new String(firstBytes);
					// TODO What happens if the "/Linearized" entry does not
					// lie within the first 1024 bytes?
					if (info.contains("/Linearized")) {
						fastWebAccess = true;
					}
				}
			} catch (IOException e) {
				throw new BlueLineException(e);
			}
			
			
		}

		return fastWebAccess;
	}

	@Override
	public boolean isPortfolio() {

		boolean isPortfolio = false;

		if (pdfDocument != null) {
			// A portfolio is recognised by a Collection entry in the catalog dictionary.
			isPortfolio = pdfDocument.getDocumentCatalog() != null
					&& pdfDocument.getDocumentCatalog().getCOSObject().getDictionaryObject(COSName.COLLECTION) != null;
		} else {
			logger.warn(
					"Cannot get fast web access information because pdf document is null. This might be the case for unreadable PDF documents (e.g. password protected PDFs)");
		}

		return isPortfolio;
	}

}
