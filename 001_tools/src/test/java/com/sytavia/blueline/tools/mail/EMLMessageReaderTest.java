/*
 * Tests the EML reader made by BluelineTools.createEMLMessageReader. Each test builds a message
 * with javax.mail, writes it as an .eml file into the JUnit temp dir, and checks the headers,
 * recipients, dates, bodies and attachments read back. sampleMessage nests a text/HTML alternative
 * and an inline image, which the HTML refers to by Content-ID, inside a related part, and adds a
 * PDF attachment beside it. Further tests cover a message object passed in directly, messages
 * whose whole body is a single file or RTF text, and missing or unreadable input.
 */
package com.sytavia.blueline.tools.mail;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sytavia.blueline.BlueLineException;
import com.sytavia.blueline.tools.IEMailAttachment;
import com.sytavia.blueline.tools.IEMailRecipient.RecipientTypes;
import com.sytavia.blueline.tools.IMessageReader;
import com.sytavia.blueline.tools.impl.BluelineTools;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.time.Instant;
import java.util.Date;
import java.util.List;
import java.util.Properties;

import javax.activation.DataHandler;
import javax.mail.Message.RecipientType;
import javax.mail.Part;
import javax.mail.Session;
import javax.mail.internet.InternetAddress;
import javax.mail.internet.MimeBodyPart;
import javax.mail.internet.MimeMessage;
import javax.mail.internet.MimeMultipart;
import javax.mail.util.ByteArrayDataSource;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Reads small .eml files made here with javax.mail through the {@link BluelineTools} facade, which creates an
 * {@link EMLMessageReader}.
 */
class EMLMessageReaderTest {

	/**
	 * The subject is non-ASCII, so the reader must decode the RFC 2047 encoded word that writeTo
	 * puts in the header.
	 */
	static final String SUBJECT = "Grüße aus Köln";
	/**
	 * These bytes only serve as content compared byte for byte after the round trip through the
	 * file.
	 */
	static final byte[] PNG = { (byte) 0x89, 'P', 'N', 'G' };
	static final byte[] PDF = "%PDF-1.4 tiny".getBytes(StandardCharsets.US_ASCII);
	/**
	 * This is the instant that the Date header set in sampleMessage names, there in a +0100
	 * offset, so both forms must match.
	 */
	static final Date DATE = Date.from(Instant.parse("2026-12-17T09:15:30Z"));

	@TempDir
	Path dir;

	/**
	 * mixed( related( alternative(text, html with cid:logo.png), inline logo.png ), report.pdf ), with a UTF-8 subject
	 * (RFC 2047 encoded in the file) and From, To, Cc, Bcc, Date and Message-ID headers.
	 */
	static MimeMessage sampleMessage() throws Exception {
		// A session with empty properties is enough to build and serialize a message; no mail
		// server is contacted.
		MimeMessage m = new MimeMessage(Session.getInstance(new Properties()));
		m.setSubject(SUBJECT, "UTF-8");
		m.setFrom(new InternetAddress("anna@example.com", "Anna Alt"));
		// These two TO addresses come in header order, one with a display name and one bare.
		// Together with CC and BCC they make four recipients, BCC last.
		m.setRecipients(RecipientType.TO, "Bert <bert@example.com>, carl@example.com");
		m.setRecipients(RecipientType.CC, "Dora <dora@example.com>");
		m.setRecipients(RecipientType.BCC, "eve@example.com");
		m.setHeader("Date", "Thu, 17 Dec 2026 10:15:30 +0100");

		MimeMultipart alternative = new MimeMultipart("alternative");
		MimeBodyPart text = new MimeBodyPart();
		text.setText("Hello", "UTF-8");
		alternative.addBodyPart(text);
		MimeBodyPart html = new MimeBodyPart();
		html.setContent("<p>Hello <img src=\"cid:logo.png\"></p>", "text/html; charset=UTF-8");
		alternative.addBodyPart(html);

		MimeMultipart related = new MimeMultipart("related");
		related.addBodyPart(wrap(alternative));
		// The Content-ID matches the cid: reference in the HTML body, which lets the reader count
		// this part as embedded rather than as a plain attachment.
		MimeBodyPart logo = part(PNG, "image/png", "logo.png", Part.INLINE);
		logo.setContentID("<logo.png>");
		related.addBodyPart(logo);

		MimeMultipart mixed = new MimeMultipart("mixed");
		mixed.addBodyPart(wrap(related));
		mixed.addBodyPart(part(PDF, "application/pdf", "report.pdf", Part.ATTACHMENT));
		m.setContent(mixed);
		// saveChanges writes headers that include a generated Message-ID, so a fixed Message-ID
		// must be set after it or it would be replaced.
		m.saveChanges();
		m.setHeader("Message-ID", "<4711@example.com>");
		return m;
	}

	static MimeBodyPart part(byte[] data, String type, String fileName, String disposition) throws Exception {
		MimeBodyPart part = new MimeBodyPart();
		// The data source's type becomes the part's content type.
		part.setDataHandler(new DataHandler(new ByteArrayDataSource(data, type)));
		part.setFileName(fileName);
		part.setDisposition(disposition);
		return part;
	}

	private static MimeBodyPart wrap(MimeMultipart multipart) throws Exception {
		MimeBodyPart part = new MimeBodyPart();
		// A multipart can only be nested inside another by wrapping it in a body part.
		part.setContent(multipart);
		return part;
	}

	private File write(MimeMessage m, String name) throws Exception {
		File file = dir.resolve(name).toFile();
		try (OutputStream out = new FileOutputStream(file)) {
			m.writeTo(out);
		}
		return file;
	}

	@Test
	void readsHeadersBodiesAndAttachmentsOfAnEmlFile() throws Exception {
		File file = write(sampleMessage(), "sample.eml");

		IMessageReader reader = BluelineTools.createEMLMessageReader(file.getPath());

		assertEquals(SUBJECT, reader.getSubject());
		assertEquals("Anna Alt", reader.getSenderDisplayName());
		assertEquals("anna@example.com", reader.getSenderAddress());
		// Indexes follow the order of the addresses in the To header.
		assertEquals(List.of("bert@example.com", "carl@example.com"), List.of(reader.getToAddress(0), reader.getToAddress(1)));
		assertEquals("Bert", reader.getToRecipient(0));
		assertEquals("dora@example.com", reader.getCCAddress(0));
		assertEquals("eve@example.com", reader.getBccAddress(0));
		assertEquals(4, reader.getRecipientCount());
		assertEquals(RecipientTypes.BCC, reader.getAllRecipients().get(3).getRecipientType());
		assertEquals(DATE, reader.getSentDate());
		assertEquals(DATE, reader.getDeliveryDate());
		// The reader is expected to return the ID without its angle brackets.
		assertEquals("4711@example.com", reader.getMessageID());
		assertEquals("Hello", reader.getTextBody());
		assertEquals("<p>Hello <img src=\"cid:logo.png\"></p>", reader.getHTMLBody());

		// the inline logo is referenced from the HTML body: only the "all attachments" views show it
		assertEquals(1, reader.getAttachmentCount());
		assertEquals("report.pdf", reader.getAttachmentFileName(0));
		assertTrue(reader.getAttachmentContentType(0).startsWith("application/pdf"));
		assertArrayEquals(PDF, reader.getAttachment(0).readAllBytes());
		assertEquals(2, reader.getAllAttachmentCount());
		List<IEMailAttachment> all = reader.getAllAttachmentsList();
		// The inline logo comes first in the "all" view, in the order the parts appear in the
		// message.
		assertEquals("logo.png", all.get(0).getFileName());
		assertTrue(all.get(0).isEmbedded());
		assertFalse(all.get(1).isEmbedded());
		assertArrayEquals(PNG, reader.getAllAttachments(0).readAllBytes());
	}

	@Test
	void readsAGivenMimeMessageWithoutReadingTheFile() throws Exception {
		String path = dir.resolve("never-written.eml").toString();

		// The cast picks the overload that takes a message object, so the path is only a name and
		// no file is read.
		IMessageReader reader = BluelineTools.createEMLMessageReader(path, (Object) sampleMessage());

		assertEquals(SUBJECT, reader.getSubject());
		assertEquals("never-written.eml", reader.getFileName());
		assertEquals(1, reader.getAttachmentCount());
		// An object that is no message must fail with the facade's exception.
		assertThrows(BlueLineException.class, () -> BluelineTools.createEMLMessageReader(path, (Object) "no message"));
	}

	@Test
	void messageWhoseWholeBodyIsAFileGivesItAsTheAttachment() throws Exception {
		MimeMessage m = new MimeMessage(Session.getInstance(new Properties()));
		// The whole message body is one PDF, and the name parameter of its content type is the
		// only source of the file name.
		m.setDataHandler(new DataHandler(new ByteArrayDataSource(PDF, "application/pdf; name=scan.pdf")));

		IMessageReader reader = BluelineTools.createEMLMessageReader(write(m, "scan.eml").getPath());

		assertEquals("scan.pdf", reader.getAttachmentFileName(0));
		assertArrayEquals(PDF, reader.getAttachment(0).readAllBytes());
	}

	@Test
	void messageWhoseWholeBodyIsRtfGivesItAsTheRtfBody() throws Exception {
		String rtf = "{\\rtf1\\ansi Gr\u00fc\u00dfe}";
		MimeMessage m = new MimeMessage(Session.getInstance(new Properties()));
		m.setContent(rtf, "text/rtf; charset=UTF-8");
		// The encoding is set explicitly, so the umlauts are written quoted-printable and the
		// reader must decode them back to the same text.
		m.setHeader("Content-Transfer-Encoding", "quoted-printable");

		IMessageReader reader = BluelineTools.createEMLMessageReader(write(m, "letter.eml").getPath());

		assertEquals(rtf, reader.getRTFBody());
		// The stream form is expected to give the text's UTF-8 bytes.
		assertArrayEquals(rtf.getBytes(StandardCharsets.UTF_8), reader.getRTFBodyAsStream().readAllBytes());
	}

	@Test
	void missingOrUnreadableFileGivesBlueLineException() {
		BlueLineException missing = assertThrows(BlueLineException.class, () -> BluelineTools.createEMLMessageReader(dir.resolve("missing.eml").toString()));
		// The underlying cause is expected to be kept, so callers can tell a missing file from
		// other failures.
		assertTrue(missing.getCause() instanceof FileNotFoundException);
		// a directory cannot be read as a file
		assertThrows(BlueLineException.class, () -> BluelineTools.createEMLMessageReader(dir.toString()));
	}
}
