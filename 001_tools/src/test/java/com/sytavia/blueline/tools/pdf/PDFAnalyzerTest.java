/*
 * Builds small encrypted PDFs with PDFBox in the temporary directory and checks what the analyzer
 * reports about document information and access rights. Every file gets the owner password owner
 * and a user password chosen by the test, where an empty user password gives a file that opens
 * without asking. The tests cover an openable file, a locked file opened with no, a wrong and the
 * right password, the owner password, and a file that is not a PDF.
 */
package com.sytavia.blueline.tools.pdf;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sytavia.blueline.tools.IPDFAnalyzer;
import com.sytavia.blueline.tools.IPDFProperties;
import com.sytavia.blueline.tools.IPDFSecurity;
import com.sytavia.blueline.tools.impl.BluelineTools;

import de.sst.pdf.PDFException;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Calendar;
import java.util.GregorianCalendar;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDDocumentInformation;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.encryption.AccessPermission;
import org.apache.pdfbox.pdmodel.encryption.StandardProtectionPolicy;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Tests of PDFAnalyzer, created through the {@link BluelineTools} facade.
 */
class PDFAnalyzerTest {

	/**
	 * Built in the default time zone with zero milliseconds, since this constructor sets them to
	 * zero, so the whole-second PDF date can match it exactly.
	 */
	private static final Calendar CREATED = new GregorianCalendar(2021, Calendar.MARCH, 4, 5, 6, 7);

	@TempDir
	Path dir;

	/** Writes a two-page PDF with document information, encrypted with the given passwords. */
	private String pdf(String name, String userPassword) throws Exception {
		File file = dir.resolve(name).toFile();
		try (PDDocument doc = new PDDocument()) {
			doc.addPage(new PDPage());
			doc.addPage(new PDPage());
			// Asserted below as the string 1.6.
			doc.setVersion(1.6f);
			PDDocumentInformation info = doc.getDocumentInformation();
			info.setTitle("Quarterly report");
			// Author and creator come back through getCreator and getCreatorTool respectively.
			info.setAuthor("Ann Author");
			info.setCreator("Report Tool");
			info.setKeywords("report, q1");
			info.setCreationDate(CREATED);
			// A new AccessPermission grants every right; only the four set here differ, which is
			// why form filling and signing stay allowed.
			AccessPermission rights = new AccessPermission();
			rights.setCanPrint(true);
			// Printing on but degraded printing off gives low-resolution printing only, as
			// asserted below.
			rights.setCanPrintDegraded(false);
			rights.setCanExtractContent(false);
			rights.setCanModifyAnnotations(false);
			// Encryption applies even with an empty user password, so the rights are stored in the
			// file.
			doc.protect(new StandardProtectionPolicy("owner", userPassword, rights));
			doc.save(file);
		}
		return file.getPath();
	}

	@Test
	void analysesPropertiesAndRights() throws Exception {
		try (IPDFAnalyzer analyzer = BluelineTools.createPDFAnalyzer(pdf("report.pdf", ""))) {
			IPDFProperties props = analyzer.getPDFProperties();
			assertEquals("report.pdf", analyzer.getFileName());
			assertEquals("Quarterly report", props.getTitle());
			assertEquals("Ann Author", props.getCreator());
			assertEquals("Report Tool", props.getCreatorTool());
			assertEquals("report, q1", props.getKeywords());
			assertEquals("1.6", props.getVersion());
			assertEquals(CREATED.getTimeInMillis(), props.getCreationDate().getTime());
			assertEquals(2, props.getPageCount());
			assertFalse(props.isXFAFile());

			IPDFSecurity security = analyzer.getPDFSecurity();
			// With an empty user password the file is reported as not password protected although
			// it is encrypted.
			assertFalse(security.isPasswordProtected());
			assertTrue(security.canOpen());
			assertTrue(security.canPrintLowResolution());
			assertFalse(security.canPrintHighResolution());
			assertFalse(security.canCopyContent());
			// Comments follow the modify-annotations right that was turned off.
			assertFalse(security.canCreateComments());
			assertTrue(security.canFillForm());
			assertTrue(security.canSign());
		}
	}

	@Test
	void userPasswordIsNeededToReadTheDocument() throws Exception {
		String file = pdf("locked.pdf", "user");

		// Without a password the analyzer still opens, but reports the file as locked with no
		// rights and empty properties; only the file name is known.
		try (IPDFAnalyzer withoutPassword = BluelineTools.createPDFAnalyzer(file)) {
			assertTrue(withoutPassword.getPDFSecurity().isPasswordProtected());
			assertFalse(withoutPassword.getPDFSecurity().canOpen());
			assertFalse(withoutPassword.getPDFSecurity().canPrintLowResolution());
			assertNull(withoutPassword.getPDFProperties().getTitle());
			assertEquals(0, withoutPassword.getPDFProperties().getPageCount());
			assertEquals("locked.pdf", withoutPassword.getFileName());
		}
		// The two-argument form throws for a null or wrong password, unlike the one-argument form
		// above.
		assertThrows(PDFException.class, () -> BluelineTools.createPDFAnalyzer(file, null));
		assertThrows(PDFException.class, () -> BluelineTools.createPDFAnalyzer(file, "wrong"));

		try (IPDFAnalyzer withPassword = BluelineTools.createPDFAnalyzer(file, "user")) {
			assertTrue(withPassword.getPDFSecurity().isPasswordProtected());
			assertEquals("Quarterly report", withPassword.getPDFProperties().getTitle());
			assertEquals(2, withPassword.getPDFProperties().getPageCount());
		}
	}

	@Test
	void ownerPrintsInAnyResolution() throws Exception {
		// The owner password grants all rights whatever permissions are stored, so high-resolution
		// printing is allowed too.
		try (IPDFAnalyzer owner = BluelineTools.createPDFAnalyzer(pdf("owned.pdf", "user"), "owner")) {
			assertTrue(owner.getPDFSecurity().canPrintLowResolution());
			assertTrue(owner.getPDFSecurity().canPrintHighResolution());
		}
	}

	@Test
	void unreadableFileIsAnError() throws Exception {
		// Both forms, with and without a password, reject a file that is not a PDF.
		Path text = Files.write(dir.resolve("notes.pdf"), "no PDF here".getBytes(StandardCharsets.US_ASCII));

		assertThrows(PDFException.class, () -> BluelineTools.createPDFAnalyzer(text.toString()));
		assertThrows(PDFException.class, () -> BluelineTools.createPDFAnalyzer(text.toString(), "any"));
	}
}
