package de.sst.pdf;

import com.sytavia.blueline.tools.pdf.signature.PDFSignatureUtils;
import com.sytavia.blueline.tools.pdfsignature.IPDFRectangle;

import java.io.File;
import java.io.IOException;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.apache.pdfbox.pdmodel.font.PDFont;

/**
 * Static helpers between the PDF tools and the PDFBox library.
 */
public final class PDFBoxInterface {

	private PDFBoxInterface() {
		// no instances of this class
	}

	/**
	 * @return the PDFBox rectangle for the given one, or null for null
	 */
	public static PDRectangle convertRectangle(IPDFRectangle rectangle) {
		return PDFSignatureUtils.convertToPDRectangle(rectangle);
	}

	/**
	 * @return the width of the text in the font at the given size, in PDF units
	 * @throws PDFException when the font cannot tell the width
	 */
	public static float stringWidth(String text, PDFont font, float fontSize) {
		try {
			return font.getStringWidth(text) / 1000f * fontSize;
		} catch (IOException e) {
			throw new PDFException("Could not get the width of '" + text + "' in font " + font.getName(), e);
		}
	}

	/**
	 * Loads the document from the file itself, so that it can be saved incrementally.
	 *
	 * @param password the password, or null for none
	 */
	public static PDDocument loadPdfDocumentFromFile(String password, String path) throws IOException {
		return PDDocument.load(new File(path), password != null ? password : "");
	}
}
