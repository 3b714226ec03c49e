/*
 * Reads an Outlook MSG file through Apache POI's MAPIMessage and exposes its sender, recipients,
 * subject, dates, bodies, attachments and raw MAPI properties through IMessageReader. The
 * constructor opens the file and scans its attachments for a p7m or multipart/signed part. If one
 * exists, body and attachment calls are routed to an EMLMessageReader built from that part's
 * bytes, while sender, recipients, subject and dates still come from the MAPI chunks. Recipients
 * and attachments are built lazily on first use under double-checked locking and then cached.
 * Bodies fall back between RTF and HTML, converting with Swing editor kits.
 */
package com.sytavia.blueline.tools.mail;

import com.sytavia.blueline.BlueLineException;
import com.sytavia.blueline.tools.IEMailAttachment;
import com.sytavia.blueline.tools.IEMailRecipient;
import com.sytavia.blueline.tools.IMessageReader;

import de.sst.tools.BluelineUtils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.io.StringReader;
import java.io.StringWriter;
import java.io.UnsupportedEncodingException;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import javax.mail.MessagingException;
import javax.mail.internet.MimeMessage;
import javax.swing.JEditorPane;
import javax.swing.text.BadLocationException;
import javax.swing.text.Document;
import javax.swing.text.EditorKit;
import javax.swing.text.html.HTMLEditorKit;
import javax.swing.text.rtf.RTFEditorKit;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.poi.EmptyFileException;
import org.apache.poi.hsmf.MAPIMessage;
import org.apache.poi.hsmf.datatypes.AttachmentChunks;
import org.apache.poi.hsmf.datatypes.ByteChunk;
import org.apache.poi.hsmf.datatypes.Chunk;
import org.apache.poi.hsmf.datatypes.MAPIProperty;
import org.apache.poi.hsmf.datatypes.PropertyValue;
import org.apache.poi.hsmf.datatypes.RecipientChunks;
import org.apache.poi.hsmf.datatypes.StringChunk;
import org.apache.poi.hsmf.exceptions.ChunkNotFoundException;
import org.apache.poi.poifs.filesystem.DocumentInputStream;
import org.apache.poi.poifs.filesystem.DocumentNode;
import org.apache.poi.poifs.filesystem.Entry;

public class MsgMessageReader implements IMessageReader {

	/**
	 * The br and closing p tags become the NEW_LINE marker, and opening p tags are removed, before
	 * the HTML is parsed. The marker survives parsing as plain text and htmlToRtf later turns it
	 * into an RTF paragraph break.
	 */
	private static final Pattern COMPILE_BR = Pattern.compile("<br.*?>");
	private static final Pattern COMPILE_P = Pattern.compile("</p>");
	private static final Pattern COMPILE_P_SUBCLASS = Pattern.compile("<p.*?>");
	private static final String NEW_LINE = "#NEW_LINE#";

	private static final Pattern COMPILE_NEW_LINE = Pattern.compile("#NEW_LINE#");
	/**
	 * Content of the RTF stream when the message has neither an RTF nor an HTML body.
	 */
	private static final byte[] EMPTY_BYTE_ARRAY = new byte[0];

	private MAPIMessage message;
	private File file;
	private String fileName;
	/**
	 * Set only during construction by handleEncryptedMessage. When true, emlMessageReader is
	 * non-null and every body and attachment method delegates to it.
	 */
	private boolean isEncryptedMessage = false;
	private EMLMessageReader emlMessageReader = null;

	private static final Log log = LogFactory.getLog(MsgMessageReader.class);

	/**
	 * Charsets readRTFBody uses to turn the body string into bytes: this one when the RTF was
	 * converted from HTML, the next one when the message held native RTF.
	 */
	private static final String DEFAULT_ENCODING_HTML_MSG_READER = "CP1252";
	private static final String DEFAULT_ENCODING_RTF_MSG_READER = "ISO-8859-1";
	private static final Pattern COMPILE_ADDRESS_PATTERN = Pattern.compile("<(.+@?\\S?\\.\\S+)>|<>");
	/**
	 * Volatile so the unsynchronized null check in initAttachments sees a list that was fully
	 * built inside initAttachmentsSync.
	 */
	private volatile List<IEMailAttachment> attachments;
	/**
	 * Written last in initRecipientsSync, so a thread that reads it as non-null also sees the
	 * three sublists assigned before it.
	 */
	private volatile List<IEMailRecipient> recipients = null;
	/**
	 * These three are subList views over recipients: To, then Cc, then Bcc, in the order the
	 * recipient chunks appear.
	 */
	private List<IEMailRecipient> recipientsTo = null;
	private List<IEMailRecipient> recipientsCc = null;
	private List<IEMailRecipient> recipientsBcc = null;

	public MsgMessageReader(String filePath) {
	    try {
	        // The file name is set first so that handleEncryptedMessage can pass it on to the
	        // EMLMessageReader.
	        fileName = filePath;
	        message = new MAPIMessage(fileName);
	        // With this setting POI getters yield null for absent chunks rather than throwing, and
	        // the null checks in the body and chunk methods rely on that.
	        message.setReturnNullOnMissingChunk(true);

	        handleEncryptedMessage();

	        file = new File(fileName);
		} catch (IOException | MessagingException | EmptyFileException e) {
			// Message is still null if the MAPIMessage constructor itself failed. Otherwise it is
			// closed before rethrowing, and a failure to close is attached to the original
			// exception rather than hiding it.
			if (message != null) {
				try {
					message.close();
				} catch (IOException closeException) {
					e.addSuppressed(closeException);
				}
			}
	        throw new BlueLineException(e);
		}
	}

	/**
	 * Fast path without locking. Only the first call, or calls that race with it, enter the
	 * synchronized builder.
	 */
	private void initRecipients() {
		if (recipients == null) {
			initRecipientsSync();
		}
	}

	private void initAttachments() {
		if (attachments == null) {
			initAttachmentsSync();
		}
	}

	synchronized private void initAttachmentsSync() {
		if (attachments == null) {
			attachments = MsgAttachment.getAttachments(message);
		}
	}

	/**
	 * Re-checks under the lock so concurrent first calls build the list only once.
	 */
	synchronized private void initRecipientsSync() {
		if (recipients == null) {
			int recipientsToCount;
			int recipientsCcCount;
			int recipientsTotalCount;
			try {
				// The counts come from the semicolon-separated display strings, not from the chunk
				// array. Each count splits the chunk array by position, so the array must hold at
				// least as many entries as the three counts together.
				recipientsToCount = getCount(message.getDisplayTo());
				recipientsCcCount = getCount(message.getDisplayCC());
				final int recipientsBccCount = getCount(message.getDisplayBCC());
				recipientsTotalCount = recipientsToCount + recipientsCcCount + recipientsBccCount;
			}
			catch (final ChunkNotFoundException e) {
				throw new BlueLineException("Error while counting recipients", e);
			}
			final RecipientChunks[] recipientChunks = this.message.getRecipientDetailsChunks();
			final List<IEMailRecipient> recList = new ArrayList<>(recipientsTotalCount);
			for (int index = 0; index < recipientsTotalCount; index++) {
				IEMailRecipient recipient;
				final RecipientChunks chunk = recipientChunks[index];
				final String recipientName = chunk.recipientDisplayNameChunk.getValue();
				final String address = retrieveAddress(chunk, true);
				final String origAddress = retrieveAddress(chunk, false);
				final String addressType = retrieveAddressType(chunk, true);
				final String origAddressType = retrieveAddressType(chunk, false);
				// The type is chosen only from the index's position relative to the To and Cc
				// counts, so recipient chunks are assumed to be ordered To, then Cc, then Bcc.
				final IEMailRecipient.RecipientTypes recType = EMLMessageReader.determineRecipientType(index, recipientsToCount, recipientsCcCount, recipientsTotalCount);
				// When the SMTP-preferred address matches the raw email chunk, no separate
				// original address is stored. Otherwise, for example an SMTP address beside a
				// differing raw value, both are kept.
				if (address != null && address.equals(origAddress)) {
					recipient = new EMailRecipient(recipientName, address, addressType, recType);
				}
				else {
					recipient = new EMailRecipient(recipientName, address, addressType, recType, origAddress, origAddressType);
				}
				recList.add(recipient);
			}
			// Example: counts To 2, Cc 1, Bcc 1 give To indices 0 and 1, Cc index 2, and Bcc index
			// 3 through the end of the list.
			recipientsTo = recList.subList(0, recipientsToCount);
			recipientsCc = recList.subList(recipientsTo.size(), recipientsTo.size() + recipientsCcCount);
			recipientsBcc = recList.subList(recipientsCc.size() + recipientsTo.size(), recList.size());
			recipients = recList;
		}
	}

	/**
	 * Mirrors retrieveAddress. With preferSMTP it yields "SMTP" when the SMTP chunk holds a value
	 * IMessageReader accepts as SMTP; otherwise it yields the delivery type chunk's value, or null
	 * when that chunk is absent.
	 */
	private static String retrieveAddressType(final RecipientChunks chunk, final boolean preferSMTP) {
		String addressType = null;
		if (preferSMTP && chunk.recipientSMTPChunk != null && IMessageReader.isSMTPEmailAddress(chunk.recipientSMTPChunk.getValue())) {
			addressType = "SMTP";
		}
		else if (chunk.deliveryTypeChunk != null) {
			addressType = chunk.deliveryTypeChunk.getValue();
		} 
		return addressType;
	}

	public MAPIMessage getMessage() {
		return message;
	}

	/**
	 * Every attachment is checked. If several qualify, the last one replaces the earlier reader,
	 * and isEncryptedMessage stays true.
	 */
	private void handleEncryptedMessage() throws MessagingException {
		final AttachmentChunks[] attachmentChunks = message.getAttachmentFiles();

		for (final AttachmentChunks attachmentChunk : attachmentChunks) {
			if ((isP7MExtension(attachmentChunk) || isMultipartSignedMimeType(attachmentChunk)) && attachmentChunk.getAttachData() != null) {
				this.isEncryptedMessage = true;
				// The attachment's raw bytes are parsed as a complete MIME message.
				MimeMessage mimeMessage = EMLMessageReader.createMimeMessage(new ByteArrayInputStream(attachmentChunk.getAttachData().getValue()));
				this.emlMessageReader = new EMLMessageReader(this.fileName, mimeMessage);
			}
		}
	}
	
	private static boolean isP7MExtension(final AttachmentChunks attachmentChunks) {
		return attachmentChunks.getAttachExtension() != null 
				&& attachmentChunks.getAttachExtension().getValue() != null 
				&& "p7m".equalsIgnoreCase(attachmentChunks.getAttachExtension().getValue());
	}

	private static boolean isMultipartSignedMimeType(final AttachmentChunks attachmentChunks) {
		final boolean hasMimeType = (attachmentChunks.getAttachMimeTag() != null) && (attachmentChunks.getAttachMimeTag().getValue() != null);
		// A missing MIME tag compares as an empty string, so it never matches.
		final String lowerCaseMimeType = hasMimeType ? attachmentChunks.getAttachMimeTag().getValue().toLowerCase(Locale.GERMAN) : "";
		return "multipart/signed".equals(lowerCaseMimeType);
	}

	public String getFileName() {
		// Only the last path component is returned. File is null only if construction failed, and
		// the constructor throws in that case anyway.
		return file != null ? file.getName() : null;
	}

	/**
	 * Returns null when the list is null, empty, or holds more than one chunk. Only a single chunk
	 * is converted, through its toString.
	 */
	private static String stringifyChunk(final List<Chunk> chunkList) {
		String chunkStr = null;
		if (null != chunkList && chunkList.size() == 1) {
			chunkStr = chunkList.iterator().next().toString();
		}
		return chunkStr;
	}

	@Override
	public String getSenderDisplayName() {
		String name = null;
		final List<Chunk> chunkList = message.getMainChunks().getAll().get(MAPIProperty.SENDER_NAME);

		if (chunkList != null) {
			name = stringifyChunk(chunkList);
		}
		return name;
	}

	/**
	 * A null address, or one without '@', triggers the header-based lookups in getSenderAddress
	 * and getSenderAddressType.
	 */
	private static boolean isSenderAddressUpdateNecessary(final String senderAddress) {
		return (null == senderAddress || !senderAddress.contains("@"));
	}

	private String getSenderAddressFromProperty() {
		final List<Chunk> chunkList = message.getMainChunks().getAll().get(MAPIProperty.SENDER_EMAIL_ADDRESS);
		String senderAddress = null;

		if (null != chunkList) {
			senderAddress = stringifyChunk(chunkList);
		}
		return senderAddress;
	}

	/**
	 * POIFS entries are tried first. The "From:" header is read only when they yield nothing.
	 */
	private String getSenderAddressFromHeader() {
		String address = null;
		address = getSenderAddressFromPOIFS();
		if (address == null) {
			address = readAddressFromMessageHeaders("From:");
		}

		return address;
	}

	private String readAddressFromMessageHeaders(final String startsWith) {
		String address = null;
		String[] headers = null;
		try {
			headers = this.message.getHeaders();
		}
		catch (final ChunkNotFoundException e) {
			log.info("Fetching header from msg file failed: " + e);
		}
		if (headers != null && startsWith != null && !startsWith.isEmpty()) {
			for (final String header : headers) {
				if (header != null && header.startsWith(startsWith)) {
					int pos1 = header.indexOf('<');
					int pos2 = header.indexOf('>');
					if (pos1 >= 0 && pos2 >= 0) {
						address = header.substring(pos1 + 1, pos2);
					}
				}
			}
		}
		
		return address;
	}

	/**
	 * Walks the root entries of the underlying POI file system directly, bypassing the MAPI chunk
	 * model. Among entries whose names contain the given marker, the last one whose decoded text
	 * contains '@' wins.
	 */
	private String getSenderAddressFromPOIFS() {
		String address = null;
		@SuppressWarnings("unchecked")
		final Iterator<Entry> entries = message.getDirectory().getFileSystem().getRoot().getEntries();
		while (entries.hasNext()) {
			final Entry e = entries.next();
			// Entries that are not DocumentNode instances cannot be streamed and are only logged.
			if (e.getName().contains("_5D010")) {
			    if (e instanceof DocumentNode) {
				    DocumentNode docNode = (DocumentNode) e;
				    try (DocumentInputStream is = new DocumentInputStream(docNode)) {
				        try (ByteArrayOutputStream bos = new ByteArrayOutputStream()) {
							BluelineUtils.copyStream(is, bos);
							String value = getSenderAddressFromPOIFSProperty(e, bos);
							// Simple checks if it is a meaningful value
							if (value.contains("@")) {
								address = value;
							}
				        }
                    }
					catch (final IOException entryException) {
						log.info("Cannot read entry + " + e.getName() + ": " + entryException);
					}
			    } else {
			    	log.info("Entry " + e.getName() + " is of class " + e.getClass().getName());
			    }
			}
		}
		return address;
	}

	/**
	 * Swaps each byte pair and then decodes as UTF-16, which Java reads big-endian without a byte
	 * order mark. This amounts to reading little-endian UTF-16. Example: bytes 61 00 become 00 61,
	 * which decodes to "a". An odd trailing byte is left unswapped. On a runtime failure the raw
	 * bytes are decoded with the platform default charset instead.
	 */
	private static String getSenderAddressFromPOIFSProperty(Entry e, ByteArrayOutputStream bos) {
		String value;
		try {
			byte[] array = bos.toByteArray();
			for (int i = 0; i < array.length-1; i += 2) {
				byte swap = array[i];
				array[i] = array[i+1];
				array[i+1] = swap;
			}
			value = new String(array, StandardCharsets.UTF_16);
		}
		catch (RuntimeException e1) {
			log.info("Cannot read entry + " + e.getName() + ": " + e1);
			value = new String(bos.toByteArray());
		}
		return value;
	}

	@Override
	public String getSenderAddress() {
		// The MAPI sender email property is used when it contains '@'. Otherwise a header-derived
		// address replaces it, but only when one is found, so a property value without '@' can
		// still be returned.
		String senderAddress = getSenderAddressFromProperty();
		if (isSenderAddressUpdateNecessary(senderAddress)) {
			final String sender = getSenderAddressFromHeader();
			if (sender != null) {
				senderAddress = sender;
			}
		}
		return senderAddress;
	}


	@Override
	public String getCCAddress(int index) {
		initRecipients();
		String address = null;
		// Every indexed accessor returns null for an index outside its list instead of throwing.
		if (index < this.recipientsCc.size() && index >= 0) {
			address = recipientsCc.get(index).getAddress();
		}
		return address;
	}

	/**
	 * Counts semicolon-separated entries. For example "Ann; Bob" has one ';' and counts as 2. Null
	 * or blank input gives 0, and a trailing separator such as "Ann;" also counts as 2.
	 */
	private static int getCount(final String str) {
		int count = 0;
		if (str != null && (str.trim().length() != 0)) {
			int elementsNo = (int)str.chars().filter(num -> num == ';').count() +1;
			if (elementsNo == 1) {
				elementsNo  = str.length() > 0 ? 1 : 0;
			}
			count = elementsNo;
		}
		else {
			count = 0;
		}
		return count;
	}

	@Override
	public int getCCCount() {
		initRecipients();
		return recipientsCc.size();
	}

	@Override
	public String getCCRecipient(int index) {
		initRecipients();
		String recipientName = null;
		if (index < this.recipientsCc.size() && index >= 0) {
			recipientName = recipientsCc.get(index).getRecipient();
		}
		return recipientName;
	}

	@Override
	public List<IEMailRecipient> getCCRecipients() {
		initRecipients();
		return Collections.unmodifiableList(this.recipientsCc);
	}

	@Override
	public int getAttachmentCount() {
		int attachmentCount = 0;

		// For a signed or encrypted message the count comes from the inner MIME message. Otherwise
		// only attachments not flagged as embedded are counted.
		if (this.isEncryptedMessage) {
			attachmentCount = this.emlMessageReader.getAttachmentCount();
		}
		else {
			initAttachments();
			attachmentCount = attachments.stream().filter((att)->!att.isEmbedded()).collect(Collectors.toList()).size();
		}
		return attachmentCount;
	}

	@Override
	public InputStream getAttachment(int index) {
		InputStream inStream = null;

		if (this.isEncryptedMessage) {
			inStream = this.emlMessageReader.getAttachment(index);
		}
		else {
			initAttachments();
			// Indexes here refer to the non-embedded list. With attachments [A embedded, B not],
			// getAttachment(0) returns B, while getAllAttachments(0) returns A.
			final List<IEMailAttachment> nonEmbeddedAttachments = this.getAttachmentsList();
			if (index < nonEmbeddedAttachments.size() && index >= 0)
				inStream = nonEmbeddedAttachments.get(index).getInputStream();
		}
		return inStream;
	}
	
	@Override
	public String getAttachmentFileName(int index) {
		String attFileName = null;

		if (this.isEncryptedMessage) {
			attFileName = this.emlMessageReader.getAttachmentFileName(index);
		}
		else {
			initAttachments();
			// getAttachmentsList builds a new filtered list on each call, so this method filters
			// twice.
			if (index < this.getAttachmentsList().size() && index >= 0)
			{
				attFileName = this.getAttachmentsList().get(index).getFileName();
			}
		}
		return attFileName;
	}
	
	@Override
	public String getAttachmentContentType(int index) {
		String attContentType = null;

		if (this.isEncryptedMessage) {
			attContentType = this.emlMessageReader.getAttachmentContentType(index);
		}
		else {
			initAttachments();
			if (index < this.getAttachmentsList().size() && index >= 0)
			{
				attContentType = this.getAttachmentsList().get(index).getContentType();
			}
		}
		return attContentType;
	}


	@Override
	public int getRecipientCount() {
		initRecipients();
		return recipients.size();
	}

	@Override
	public String getRecipientAddress(int index) {
		initRecipients();
		String recAddress = null;

		if (index < recipients.size() && index >= 0) {
			recAddress = recipients.get(index).getAddress();
		}
		return recAddress;
	}

	/**
	 * With preferSMTP, a value IMessageReader accepts as SMTP wins; otherwise, or when preferSMTP
	 * is false, the raw email chunk is used. Returns null when neither is available.
	 */
	private static String retrieveAddress(final RecipientChunks recipientChunk, final boolean preferSMTP) {
		String retVal = null;
		if (preferSMTP && recipientChunk.recipientSMTPChunk != null && IMessageReader.isSMTPEmailAddress(recipientChunk.recipientSMTPChunk.getValue())) {
			retVal = recipientChunk.recipientSMTPChunk.getValue();
		}
		if (retVal == null && recipientChunk.recipientEmailChunk != null) {
			retVal = recipientChunk.recipientEmailChunk.getValue();
		}
		return retVal;
	}

	@Override
	public String getRecipient(int index) {
		initRecipients();
		String recName = null;
		if (index < recipients.size() && index >= 0) {
			recName = recipients.get(index).getRecipient();
		}
		return recName;
	}

	@Override
	public List<IEMailRecipient> getAllRecipients() {
		initRecipients();
		return Collections.unmodifiableList(this.recipients);
	}

	@Override
	public String getSubject() {
		String subject = null;
		final List<Chunk> chunkList = message.getMainChunks().getAll().get(MAPIProperty.SUBJECT);

		if (chunkList != null) {
			subject = stringifyChunk(chunkList);
		}
		return subject;
	}

	/**
	 * With a given property, only that one is consulted. With null, the client submit, creation
	 * and last modification times are tried in that order. Each value is assumed to be a time
	 * property, and the first non-empty one is used. Only if none is found does the submission
	 * chunk's accepted time serve as fallback.
	 */
	private static Calendar getMessageDate(final MAPIMessage mapiMessage, final MAPIProperty mapiProperty) {
		Calendar calendar = null;
		boolean msgDateNotFoundInMapiProperties = true;
		final MAPIProperty[] properties = mapiProperty != null ? new MAPIProperty[] { mapiProperty }
		: new MAPIProperty[] { MAPIProperty.CLIENT_SUBMIT_TIME, MAPIProperty.CREATION_TIME, MAPIProperty.LAST_MODIFICATION_TIME };

		for (final MAPIProperty prop : properties) {
			final List<PropertyValue> val =
					mapiMessage.getMainChunks().getProperties().get(prop);
			if (val != null && !val.isEmpty()) {
				calendar = ((PropertyValue.TimePropertyValue) val.get(0)).getValue();
				msgDateNotFoundInMapiProperties = false;
				break;
			}
		}
		if (msgDateNotFoundInMapiProperties && mapiMessage.getMainChunks().getSubmissionChunk() != null) {
			calendar = mapiMessage.getMainChunks().getSubmissionChunk().getAcceptedAtTime();
		}
		return calendar;
	}

	@Override
	public Date getSentDate() {
		Date date = null;
		// Because a property is passed, creation and modification times are never consulted here.
		// Only the submission chunk remains as a fallback.
		final Calendar calendar = getMessageDate(message, MAPIProperty.CLIENT_SUBMIT_TIME);
		if (calendar != null) {
			date = calendar.getTime();
		}
		return date;
	}

	public String getRTFBody() {
		String body = null;
		if (isEncryptedMessage) {
			body = emlMessageReader.getRTFBody();
		}
		else {
			try {
				String rtfBody = message.getRtfBody();
				if (rtfBody == null) {
					// A message without native RTF gets RTF converted from its HTML body. The
					// result stays null when neither body exists.
					rtfBody = htmlToRtf(message.getHtmlBody());
				}
				body = rtfBody;
			}
			catch (ChunkNotFoundException e) {
				log.info("RTFBody not read: " + e);
			}
		}
		return body;
	}

	public String getHTMLBody() {
		String htmlBody = null;
		try {
			if (isEncryptedMessage) {
				htmlBody = emlMessageReader.getHTMLBody();
			}
			else {
				String html = message.getHtmlBody();
				// HTML is preferred as is. RTF is read only when HTML is absent, and then
				// converted to HTML.
				String rtf = (html != null ? null : message.getRtfBody());
				htmlBody = (rtf != null ? rtfToHtml(new StringReader(rtf)) : html);
			}
		} catch (IOException | ChunkNotFoundException e) {
			log.info("HTMLBody not read: " + e);
		}
		return htmlBody;
	}

	@Override
	public String getTextBody() {
		String txtBody = null;
		if (isEncryptedMessage) {
			txtBody = emlMessageReader.getTextBody();
		}
		else {
			List<Chunk> chunkList = message.getMainChunks().getAll().get(MAPIProperty.BODY);
			if (chunkList != null) {
				txtBody = stringifyChunk(chunkList);
			}
		}
		return txtBody;
	}

	@Override
	public String getMessageStoreID() {
		return this.fileName;
	}

	@Override
	public String getFolderStoreID() {
		return this.fileName;
	}

	@Override
	public String getMessageID() {
		// Same extraction as getInternetMessageID, except that a missing ID falls back to the file
		// path. This method therefore returns null only if fileName is null.
		List<Chunk> chunkList = message.getMainChunks().getAll().get(MAPIProperty.INTERNET_MESSAGE_ID);
		String messageID = stringifyChunk(chunkList);
		if (messageID != null) {
			messageID = COMPILE_ADDRESS_PATTERN.matcher(messageID).replaceFirst("$1");
		}
		else {
			messageID = this.fileName;
		}
		return messageID;
	}

	@Override
	public String getMessageClass() {
		String msgClass = null;
		List<Chunk> chunkList = message.getMainChunks().getAll().get(MAPIProperty.MESSAGE_CLASS);

		if (chunkList != null) {
			msgClass = stringifyChunk(chunkList);
		}
		return msgClass;
	}

	@SuppressWarnings("resource")
	private String htmlToRtf(String phtmlStr) {
		String rtfStr = null;
		if (phtmlStr != null) {
			OutputStream os = new ByteArrayOutputStream();
			HTMLEditorKit htmlEditorKit = new HTMLEditorKit();
			RTFEditorKit rtfEditorKit = new RTFEditorKit();
			String htmlStr = COMPILE_BR.matcher(phtmlStr).replaceAll("#NEW_LINE#");
			htmlStr = COMPILE_P.matcher(htmlStr).replaceAll("#NEW_LINE#");
			htmlStr = COMPILE_P_SUBCLASS.matcher(htmlStr).replaceAll("");
			InputStream is = new ByteArrayInputStream(htmlStr.getBytes());
			try {
				Document doc = htmlEditorKit.createDefaultDocument();
				htmlEditorKit.read(is, doc, 0);
				rtfEditorKit.write(os, doc, 0, doc.getLength());
				rtfStr = os.toString();
				// The replacement text is the RTF control word \par followed by a space, restoring
				// the line breaks that were marked before parsing.
				rtfStr = COMPILE_NEW_LINE.matcher(rtfStr).replaceAll("\\\\par ");
			} catch (IOException | BadLocationException e) {
				log.error("Error in htmlToRtf", e);
			}
		}
		return rtfStr;
	}

	private static String rtfToHtml(Reader rtf) throws IOException {
		String htmlResult = null;
		if (rtf != null) {
			// A JEditorPane serves as the holder of a styled document. The RTF kit fills it, and
			// the HTML kit of the same pane then serializes it.
			JEditorPane p = new JEditorPane();
			p.setContentType("text/rtf");
			EditorKit kitRtf = p.getEditorKitForContentType("text/rtf");
			try {
				kitRtf.read(rtf, p.getDocument(), 0);
				kitRtf = null;
				EditorKit kitHtml = p.getEditorKitForContentType("text/html");
				Writer writer = new StringWriter();
				kitHtml.write(writer, p.getDocument(), 0, p.getDocument().getLength());
				htmlResult = writer.toString();
			} catch (BadLocationException e) {
				// Document position errors are wrapped in BlueLineException, whereas read and
				// write IOExceptions reach the caller unchanged.
				throw new BlueLineException(e);
			}
		}
		return htmlResult;
	}

	// The property id is taken from the first four hex digits of the given tag
	@Override
	public Object getProperty(String propertyParam) {
		// Example: "0037001F" becomes "0037", decodes to 0x37 = 55, and is looked up as a
		// MAPIProperty. Input that is not hex makes Integer.decode throw NumberFormatException.
		String property = propertyParam.length() > 4 ? propertyParam.substring(0, 4) : propertyParam;
		Integer hexInt = Integer.decode("0x"+property);
		MAPIProperty mapiProperty = MAPIProperty.get(hexInt);
		List<Chunk> list = message.getMainChunks().getAll().get(mapiProperty);
		Chunk chunk = null;
		if (!CollectionUtils.isEmpty(list)) {
			chunk = list.get(0);
		} 
		Object retProperty = null;
		// String chunks yield their String and byte chunks their byte array. Other chunk types are
		// returned as the chunk object itself.
		if (chunk instanceof StringChunk) {
			retProperty = ((StringChunk)chunk).getValue();
		} else if (chunk instanceof ByteChunk) {
			retProperty = ((ByteChunk)chunk).getValue();
		} else if (chunk == null) {
			// Without a chunk, the value comes from the property stream instead, using only the
			// first of several values.
			List<PropertyValue> valueList = message.getMainChunks().getProperties().get(mapiProperty);
			if (!CollectionUtils.isEmpty(valueList)) {
				if (valueList.size() > 1) {
					log.info("Requested MAPIProperty " + propertyParam + " has " + valueList.size() + " values. Only first value is used.");
				}
				retProperty = valueList.get(0).getValue();
			}
		} else {
			retProperty = chunk;
		}
		
		return retProperty;
	}

	@Override
	public String getCCAddressType(int index) {
		initRecipients();
		String addressType = null;
		if (index < recipientsCc.size() && index >= 0) {
			addressType = recipientsCc.get(index).getAddressType();
		}
		return addressType;
	}

	@Override
	public String getRecipientAddressType(int index) {
		initRecipients();
		String recAddType = null;

		if (index < recipients.size() && index >= 0) {
			recAddType = recipients.get(index).getAddressType();
		}
		return recAddType;
	}

	@Override
	public String getSenderAddressType() {
		final List<Chunk> chunks = message.getMainChunks().getAll().get(MAPIProperty.SENDER_ADDRTYPE);
		String addressType = null;
		if (chunks != null) {
			addressType = stringifyChunk(chunks);
		}
		// Applies only when the type is missing or "EX", the property address lacks '@', and a
		// header or POIFS address exists. The header lookups run again here rather than being
		// shared with getSenderAddress.
		boolean addressTypeNotSet = (null == addressType) || "EX".equals(addressType);
		if ((addressTypeNotSet) && isSenderAddressUpdateNecessary(getSenderAddressFromProperty()) && (null != getSenderAddressFromHeader())) {
			addressType = "SMTP";
		}
		
		return addressType;
	}

	@Override
	public Date getCreationTime() {
		final List<PropertyValue> propertyValues = message.getMainChunks().getProperties().get(MAPIProperty.CREATION_TIME);
		// Any count other than exactly one raises BlueLineException.
		if (propertyValues.size() != 1) {
			throw new BlueLineException("Too many creation dates");
		}
		final PropertyValue value = propertyValues.get(0);
		Date date = null;
		if (value != null) {
			// A value that is not a Calendar yields null rather than an exception.
			if (value.getValue() instanceof Calendar) {
				final Calendar calendar = (Calendar) value.getValue();
				if (calendar != null) {
					date = calendar.getTime();
				}
			}
		}

		return date;
	}

	@Override
	public String getToAddress(int index) {
		initRecipients();
		String address = null;
		if (index < recipientsTo.size() && index >= 0) {
			address = recipientsTo.get(index).getAddress();
		}
		return address;
	}

	@Override
	public String getToAddressType(int index) {
		initRecipients();
		String addressType = null;
		if (index < recipientsTo.size() && index >= 0) {
			addressType = recipientsTo.get(index).getAddressType();
		}
		return addressType;
	}

	@Override
	public int getToCount() {
		initRecipients();
		return recipientsTo.size();
	}

	@Override
	public String getToRecipient(int index) {
		initRecipients();
		String recipientName = null;
		if (index < recipientsTo.size() && index >= 0) {
			recipientName = recipientsTo.get(index).getRecipient();
		}
		return recipientName;
	}

	@Override
	public List<IEMailRecipient> getToRecipients() {
		initRecipients();
		return Collections.unmodifiableList(this.recipientsTo);
	}

	@Override
	public String getBccAddress(int index) {
		initRecipients();
		String address = null;
		if (index < recipientsBcc.size() && index >= 0) {
			address = recipientsBcc.get(index).getAddress();
		}
		return address;
	}

	@Override
	public String getBccRecipient(int index) {
		initRecipients();
		String recipientName = null;
		if (index < recipientsBcc.size() && index >= 0) {
			recipientName = recipientsBcc.get(index).getRecipient();
		}
		return recipientName;
	}

	@Override
	public List<IEMailRecipient> getBccRecipients() {
		initRecipients();
		return Collections.unmodifiableList(this.recipientsBcc);
	}

	@Override
	public String getBccAddressType(int index) {
		initRecipients();
		String address = null;
		if (index < this.recipientsBcc.size() && index >= 0) {
			address = this.recipientsBcc.get(index).getAddressType();
		}
		return address;
	}

	@Override
	public int getBccCount() {
		initRecipients();
		return recipientsBcc.size();
	}

	@Override
	public InputStream getRTFBodyAsStream() {
		InputStream inStream = null;
		if (isEncryptedMessage) {
			try {
				// The delegate's stream is closed by try-with-resources before it is returned to
				// the caller.
				try (InputStream inputStream = emlMessageReader.getRTFBodyAsStream()) {
					inStream = inputStream;
				}
			} catch (IOException e) {
				throw new BlueLineException(e);
			}
		}
		else {
			inStream = readRTFBody();
		}
		return inStream;
	}

	/**
	 * Throws BlueLineException when the body chunks cannot be read. Returns an empty stream when
	 * no body exists.
	 */
	private  InputStream readRTFBody() {
		boolean rtfEncoding = true;
		String rtfBody;
		try {
			rtfBody = this.message.getRtfBody();
			if (rtfBody == null) {
				rtfBody = htmlToRtf(this.message.getHtmlBody());
				rtfEncoding = false;
			}
		}
		catch (final ChunkNotFoundException e) {
			log.error("Error occured while reading rtf-body as stream", e);
			throw new BlueLineException(e);
		}

		byte[] buf = null;

		if (rtfBody != null) {
			try {
				// Native RTF bytes use ISO-8859-1, and RTF converted from HTML uses CP1252.
				final String encoding = rtfEncoding ? DEFAULT_ENCODING_RTF_MSG_READER : DEFAULT_ENCODING_HTML_MSG_READER;
				buf = rtfBody.getBytes(encoding);
			}
			catch (final UnsupportedEncodingException e) {
				throw new BlueLineException(e);
			}
		}
		else {
			buf = EMPTY_BYTE_ARRAY;
		}
		try {
			// The stream is returned from inside try-with-resources, so it is closed before the
			// caller receives it. Closing a ByteArrayInputStream has no effect on reading it.
			try (InputStream stream = new ByteArrayInputStream(buf)) {
				return stream;
			}
		}
		catch (final IOException e) {
			throw new BlueLineException(e);
		}
	}

	@Override
	public int getAllAttachmentCount() {
		int count = 0;
		if (this.isEncryptedMessage) {
			count = emlMessageReader.getAllAttachmentCount();
		}
		else {
			initAttachments();
			// Includes embedded attachments, unlike getAttachmentCount.
			count = this.getAllAttachmentsList().size();
		}
		return count;
	}

	@Override
	public String getAllAttachmentFileName(int index) {
		String attFileName = null;

		if (this.isEncryptedMessage) {
			attFileName = this.emlMessageReader.getAllAttachmentFileName(index);
		}
		else {
			initAttachments();
			// The index refers to the full attachment list, embedded ones included.
			if (index < this.attachments.size() && index >= 0)
			{
				attFileName = this.attachments.get(index).getFileName();
			}
		}
		return attFileName;
	}

	@Override
	public String getAllAttachmentContentType(int index) {
		String attContentType = null;

		if (this.isEncryptedMessage) {
			attContentType = this.emlMessageReader.getAllAttachmentContentType(index);
		}
		else {
			initAttachments();
			if (index < this.attachments.size() && index >= 0)
			{
				attContentType = this.attachments.get(index).getContentType();
			}
		}
		return attContentType;
	}

	@Override
	public InputStream getAllAttachments(int index) {
		InputStream inputStream = null;
		if (this.isEncryptedMessage) {
			inputStream = this.emlMessageReader.getAllAttachments(index);
		}
		else {
			initAttachments();
			if (index < this.attachments.size() && index >= 0)
			{
				inputStream = this.attachments.get(index).getInputStream();
			}
		}
		return inputStream;
	}

	@Override
	public List<IEMailAttachment> getAttachmentsList() {
		List<IEMailAttachment> mailAttachments = null;
		if (this.isEncryptedMessage) {
			mailAttachments = this.emlMessageReader.getAttachmentsList();
		}
		else {
			initAttachments();
			// A new filtered list is built on every call.
			mailAttachments = attachments.stream().filter((att)->!att.isEmbedded()).collect(Collectors.toList());
		}
		return mailAttachments;
	}

	@Override
	public List<IEMailAttachment> getAllAttachmentsList() {
		List<IEMailAttachment> mailAttachments = null;
		if (this.isEncryptedMessage) {
			mailAttachments = this.emlMessageReader.getAllAttachmentsList();
		}
		else {
			initAttachments();
			// Hands out the cached list itself, not a copy.
			mailAttachments = attachments;
		}
		return mailAttachments;
	}

	@Override
	public Date getDeliveryDate() {
		// Read from the message property stream rather than the main property map used by
		// getCreationTime.
		final List<PropertyValue> propertyValues = message.getMainChunks()
				.getMessageProperties()
				.getProperties()
				.get(MAPIProperty.MESSAGE_DELIVERY_TIME);

		if (propertyValues.size() != 1) {
			throw new BlueLineException("Too many delivery dates");
		}

		final PropertyValue value = propertyValues.get(0);

		Date date = null;
		if (value != null) {
			if (value.getValue() instanceof Calendar) {
				final Calendar calendar = (Calendar) value.getValue();
				if (calendar != null) {
					date = calendar.getTime();
				}
			}
		}
		return date;
	}

	@Override
	public String getInternetMessageID() {
		List<Chunk> chunkList = message.getMainChunks().getAll().get(MAPIProperty.INTERNET_MESSAGE_ID);
		String messageID = stringifyChunk(chunkList);
		if (messageID != null) {
			// Unlike getMessageID, a missing ID stays null instead of falling back to the file
			// path.
			messageID = COMPILE_ADDRESS_PATTERN.matcher(messageID).replaceFirst("$1");	
		}
		return messageID;
	}

	@Override
	public void close() throws IOException {
		// Closes only the MAPIMessage. An EMLMessageReader created for a signed or encrypted
		// message is not closed here.
		this.message.close();
	}
}
