/*
 * Each test builds a .msg file in the JUnit temporary directory with MsgFiles, writes it, opens it
 * through BluelineTools.createMsgMessageReader and checks what the reader returns. Property calls
 * return the storage they add to, so they chain on one storage, while recipient, attachment and
 * embeddedMessage return a new child storage and move the chain there. Readers are opened in
 * try-with-resources so they are closed before the temporary directory is cleaned up. The cases
 * are plain properties, Exchange addresses, an RTF-only body, an attached message, a signed-MIME
 * attachment and files that cannot be read.
 */
package com.sytavia.blueline.tools.mail;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sytavia.blueline.BlueLineException;
import com.sytavia.blueline.tools.IEMailRecipient;
import com.sytavia.blueline.tools.IEMailRecipient.RecipientTypes;
import com.sytavia.blueline.tools.IMessageReader;
import com.sytavia.blueline.tools.impl.BluelineTools;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Instant;
import java.util.Date;

import org.apache.poi.hsmf.datatypes.MAPIProperty;
import org.apache.poi.hsmf.datatypes.Types;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Reads small Outlook .msg files made here with {@link MsgFiles} through the {@link BluelineTools} facade, which
 * creates a {@link MsgMessageReader}.
 */
class MsgMessageReaderTest {

	/**
	 * Three distinct instants, so a reader that mixed up sent, delivery and creation time would
	 * fail. They hold whole seconds and MsgFiles stores milliseconds times 10000 ticks, so
	 * comparing with Date.from is exact.
	 */
	static final Instant SENT = Instant.parse("2026-12-17T09:15:30Z");
	static final Instant DELIVERED = Instant.parse("2026-12-17T09:16:00Z");
	static final Instant CREATED = Instant.parse("2026-12-17T09:10:00Z");

	@TempDir
	Path dir;

	/**
	 * Only resolves a name in the per-test directory; the file is created when a storage is
	 * written to it.
	 */
	private File file(String name) {
		return dir.resolve(name).toFile();
	}

	/**
	 * Adds recipient storage number under msg with display name, address and address type, and
	 * returns that child so callers can chain more properties such as an SMTP address. Numbers
	 * must differ within a message because they form the storage name.
	 */
	private static MsgFiles.Storage recipient(MsgFiles.Storage msg, int number, String name, String address, String addressType) throws Exception {
		return msg.recipient(number).string(MAPIProperty.DISPLAY_NAME, name).string(MAPIProperty.EMAIL_ADDRESS, address)
				.string(MAPIProperty.ADDRTYPE, addressType);
	}

	/** Compressed RTF in its uncompressed form ("MELA"), as [MS-OXRTFCP] allows. */
	private static byte[] rtfCompressed(String rtf) {
		// ISO-8859-1 maps each char below 256 to one byte, which fits the single-byte RTF text of
		// the samples.
		byte[] raw = rtf.getBytes(StandardCharsets.ISO_8859_1);
		// A 16-byte header followed by the text: for a 10-byte RTF string the buffer has 26 bytes.
		ByteBuffer b = ByteBuffer.allocate(16 + raw.length).order(ByteOrder.LITTLE_ENDIAN);
		// Fields in order: size counted after this field (12 header bytes plus the text, 22 for 10
		// bytes of text), text size, the magic, a zero CRC field, then the text.
		b.putInt(raw.length + 12).putInt(raw.length).put("MELA".getBytes(StandardCharsets.US_ASCII)).putInt(0).put(raw);
		return b.array();
	}

	@Test
	void readsMapiPropertiesOfAMsgFile() throws Exception {
		// The three times are not separate streams; they go into the fixed-length properties that
		// finish writes to __properties_version1.0.
		MsgFiles.Storage msg = MsgFiles.message()
				.string(MAPIProperty.MESSAGE_CLASS, "IPM.Note")
				.string(MAPIProperty.SUBJECT, "Quarterly figures")
				.string(MAPIProperty.SENDER_NAME, "Anna Alt")
				.string(MAPIProperty.SENDER_EMAIL_ADDRESS, "anna@example.com")
				.string(MAPIProperty.SENDER_ADDRTYPE, "SMTP")
				.string(MAPIProperty.DISPLAY_TO, "Bert; Carl")
				.string(MAPIProperty.DISPLAY_CC, "Dora")
				.string(MAPIProperty.INTERNET_MESSAGE_ID, "<4711@example.com>")
				.string(MAPIProperty.BODY, "Hello")
				.binary(MAPIProperty.BODY_HTML, "<p>Hello</p>".getBytes(StandardCharsets.US_ASCII))
				.time(MAPIProperty.CLIENT_SUBMIT_TIME, SENT)
				.time(MAPIProperty.MESSAGE_DELIVERY_TIME, DELIVERED)
				.time(MAPIProperty.CREATION_TIME, CREATED);
		// No recipient storage carries a recipient type, so the only data telling To from CC are
		// the DISPLAY_TO and DISPLAY_CC lists; the asserts expect two To and one CC from them.
		recipient(msg, 0, "Bert", "bert@example.com", "SMTP");
		// an Exchange recipient: the SMTP address is preferred, the stored one kept as original
		recipient(msg, 1, "Carl", "/O=EXAMPLE/CN=CARL", "EX").string(MAPIProperty.SMTP_ADDRESS, "carl@example.com");
		recipient(msg, 2, "Dora", "dora@example.com", "SMTP");
		// The long file name holds a colon so the name cleanup can be checked below.
		msg.attachment(0).string(MAPIProperty.ATTACH_LONG_FILENAME, "Q4: plan.txt").string(MAPIProperty.ATTACH_MIME_TAG, "text/plain")
				.binary(MAPIProperty.ATTACH_DATA, "plan".getBytes(StandardCharsets.US_ASCII));

		// write first finishes every storage, children before parents, then saves the file system
		// and returns the file for the reader.
		try (IMessageReader reader = BluelineTools.createMsgMessageReader(msg.write(file("sample.msg")).getPath())) {
			assertEquals("Quarterly figures", reader.getSubject());
			assertEquals("IPM.Note", reader.getMessageClass());
			assertEquals("Anna Alt", reader.getSenderDisplayName());
			assertEquals("anna@example.com", reader.getSenderAddress());
			assertEquals("SMTP", reader.getSenderAddressType());
			assertEquals(2, reader.getToCount());
			assertEquals("Dora", reader.getCCRecipient(0));
			assertEquals(0, reader.getBccCount());
			// Index 1 of the To list is the second recipient storage, the Exchange one.
			IEMailRecipient carl = reader.getToRecipients().get(1);
			assertEquals(RecipientTypes.TO, carl.getRecipientType());
			// Address and type come from the SMTP stream, while getOriginalAddress keeps what was
			// stored under EMAIL_ADDRESS.
			assertEquals("carl@example.com", carl.getAddress());
			assertEquals("SMTP", carl.getAddressType());
			assertEquals("/O=EXAMPLE/CN=CARL", carl.getOriginalAddress());
			assertEquals(Date.from(SENT), reader.getSentDate());
			assertEquals(Date.from(DELIVERED), reader.getDeliveryDate());
			assertEquals(Date.from(CREATED), reader.getCreationTime());
			// The stored ID has angle brackets; the reader is expected to give it without them.
			assertEquals("4711@example.com", reader.getMessageID());
			assertEquals("Hello", reader.getTextBody());
			assertEquals("<p>Hello</p>", reader.getHTMLBody());
			assertEquals(1, reader.getAttachmentCount());
			// ':' may not stand in a file name
			assertEquals("Q4_ plan.txt", reader.getAttachmentFileName(0));
			assertEquals("text/plain", reader.getAttachmentContentType(0));
			// The attachment stream yields exactly the ATTACH_DATA bytes.
			assertArrayEquals("plan".getBytes(StandardCharsets.US_ASCII), reader.getAttachment(0).readAllBytes());
		}
	}

	@Test
	void exchangeSenderAddressIsTakenFromTheSmtpAddressStream() throws Exception {
		// The sender address is an Exchange one; the address the reader should prefer is written
		// with stream under id 0x5D01, because string only accepts MAPIProperty constants.
		MsgFiles.Storage msg = MsgFiles.message().string(MAPIProperty.SENDER_EMAIL_ADDRESS, "/O=EXAMPLE/CN=ANNA").string(MAPIProperty.SENDER_ADDRTYPE, "EX")
				.stream(0x5D01, Types.UNICODE_STRING.getId(), "anna@example.com".getBytes(StandardCharsets.UTF_16LE));

		try (IMessageReader reader = BluelineTools.createMsgMessageReader(msg.write(file("ex.msg")).getPath())) {
			// Both address and type switch to SMTP rather than the stored EX values.
			assertEquals("anna@example.com", reader.getSenderAddress());
			assertEquals("SMTP", reader.getSenderAddressType());
		}
	}

	@Test
	void rtfBodyIsGivenAsHtmlAndAnImageItReferencesIsEmbedded() throws Exception {
		// The message has only a compressed RTF body, whose HTML tag refers to cid:logo.png; there
		// is no text or HTML body stream.
		MsgFiles.Storage msg = MsgFiles.message().binary(MAPIProperty.RTF_COMPRESSED,
				rtfCompressed("{\\rtf1\\ansi Hello RTF world {\\*\\htmltag <img src=\"cid:logo.png\">}}"));
		// The attachment has only a short file name, which matches the cid in the RTF.
		msg.attachment(0).string(MAPIProperty.ATTACH_FILENAME, "logo.png").binary(MAPIProperty.ATTACH_DATA, EMLMessageReaderTest.PNG);

		try (IMessageReader reader = BluelineTools.createMsgMessageReader(msg.write(file("rtf.msg")).getPath())) {
			String html = reader.getHTMLBody();
			// The HTML is derived from the RTF, so only the html element and the text are checked,
			// not an exact string.
			assertTrue(html.contains("<html>") && html.contains("Hello RTF world"), html);
			// The image referenced by the body is not counted as a regular attachment but still
			// appears among all attachments.
			assertEquals(0, reader.getAttachmentCount());
			assertEquals(1, reader.getAllAttachmentCount());
			assertEquals("logo.png", reader.getAllAttachmentFileName(0));
		}
	}

	@Test
	void attachedMsgIsGivenBackAsAStandaloneMsgFile() throws Exception {
		// The one attachment holds a message storage as its data instead of bytes.
		MsgFiles.Storage msg = MsgFiles.message().string(MAPIProperty.SUBJECT, "Fwd: note").string(MAPIProperty.BODY, "see attached");
		MsgFiles.Storage attachment = msg.attachment(0).string(MAPIProperty.ATTACH_LONG_FILENAME, "Note");
		// the attached message has no body at all
		attachment.embeddedMessage().string(MAPIProperty.SUBJECT, "Note").time(MAPIProperty.CLIENT_SUBMIT_TIME, SENT);
		// A folder of its own for the reader's temporary files, so the later check sees only what
		// the reader left behind.
		Path tmpDir = Files.createDirectory(dir.resolve("tmp"));
		File extracted = file("extracted.msg");

		// setProperty returns the previous value, kept so the finally block can restore or clear
		// it and leave the setting unchanged for other tests.
		String oldTmpDir = System.setProperty("blueline.global.tmpDir", tmpDir.toString());
		try (IMessageReader reader = BluelineTools.createMsgMessageReader(msg.write(file("fwd.msg")).getPath())) {
			// The long file name has no extension; the reader is expected to add .msg.
			assertEquals("Note.msg", reader.getAttachmentFileName(0));
			try (InputStream in = reader.getAttachment(0)) {
				// The attachment is copied out while the reader is open; closing the stream is
				// what must remove its temporary file.
				Files.copy(in, extracted.toPath());
			}
		} finally {
			if (oldTmpDir == null) {
				System.clearProperty("blueline.global.tmpDir");
			} else {
				System.setProperty("blueline.global.tmpDir", oldTmpDir);
			}
		}
		// the temporary file behind the stream is gone once the stream is closed
		try (var left = Files.list(tmpDir)) {
			assertEquals(0, left.count());
		}

		// The extracted bytes are opened as a .msg file of their own, which shows they form a
		// complete file.
		try (IMessageReader inner = BluelineTools.createMsgMessageReader(extracted.getPath())) {
			assertEquals("Note", inner.getSubject());
			assertEquals(Date.from(SENT), inner.getSentDate());
			// Null, not an empty string, is expected when the message has no body streams.
			assertNull(inner.getHTMLBody());
		}
	}

	@Test
	void smimeAttachmentIsReadAsTheMessage() throws Exception {
		ByteArrayOutputStream mime = new ByteArrayOutputStream();
		// The MIME message from the EML test becomes the attachment data; only the parts asserted
		// below are relied on.
		EMLMessageReaderTest.sampleMessage().writeTo(mime);
		MsgFiles.Storage msg = MsgFiles.message().string(MAPIProperty.SUBJECT, "signed").string(MAPIProperty.DISPLAY_TO, "Bert");
		recipient(msg, 0, "Bert", "bert@example.com", "SMTP");
		// With the multipart/signed MIME tag, the expected body and attachments come from the MIME
		// data, since neither Hello nor report.pdf exists in the .msg properties.
		msg.attachment(0).string(MAPIProperty.ATTACH_LONG_FILENAME, "smime.p7m").string(MAPIProperty.ATTACH_MIME_TAG, "multipart/signed")
				.binary(MAPIProperty.ATTACH_DATA, mime.toByteArray());

		try (IMessageReader reader = BluelineTools.createMsgMessageReader(msg.write(file("signed.msg")).getPath())) {
			assertEquals("Hello", reader.getTextBody());
			assertEquals("bert@example.com", reader.getToAddress(0));
			// Only the non-inline attachment counts in the regular view.
			assertEquals(1, reader.getAttachmentCount());
			assertEquals("report.pdf", reader.getAttachmentFileName(0));
			// the "all attachments" views include the inline logo, and agree with each other
			assertEquals(2, reader.getAllAttachmentCount());
			assertEquals(2, reader.getAllAttachmentsList().size());
			// startsWith lets the content type carry parameters after the MIME type.
			assertTrue(reader.getAllAttachmentContentType(0).startsWith("image/png"));
			assertArrayEquals(EMLMessageReaderTest.PNG, reader.getAllAttachments(0).readAllBytes());
		}
	}

	@Test
	void missingOrUnreadableFileGivesBlueLineException() throws Exception {
		// A missing path and a file that is not an OLE2 file system both surface as
		// BlueLineException.
		assertThrows(BlueLineException.class, () -> BluelineTools.createMsgMessageReader(file("missing.msg").getPath()));
		Path text = Files.writeString(dir.resolve("text.msg"), "no OLE2 file at all");
		assertThrows(BlueLineException.class, () -> BluelineTools.createMsgMessageReader(text.toString()));
	}
}
