package com.sytavia.blueline.tools.mail;

import com.sytavia.blueline.BlueLineException;
import com.sytavia.blueline.tools.IEMailAttachment;
import com.sytavia.blueline.tools.IEMailRecipient;
import com.sytavia.blueline.tools.IEMailRecipient.RecipientTypes;
import com.sytavia.blueline.tools.IMessageReader;

import de.sst.tools.BluelineUtils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import javax.mail.Address;
import javax.mail.BodyPart;
import javax.mail.Message;
import javax.mail.MessagingException;
import javax.mail.Multipart;
import javax.mail.Session;
import javax.mail.internet.ContentType;
import javax.mail.internet.InternetAddress;
import javax.mail.internet.MimeMessage;
import javax.mail.internet.MimeUtility;
import javax.mail.internet.ParseException;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Implementation of interface {@link IMessageReader} for store files of type EML
 */
public class EMLMessageReader implements IMessageReader {

    /**
     * Backs the empty stream returned when there is no RTF body.
     */
    private static final byte[] EMPTY_BYTE_ARRAY = new byte[] {};
    /**
     * Shared placeholder for missing address headers; it has length 0.
     */
    private static final Address[] EMPTY_MAIL_ADDRESS_ARRAY = new Address[] {};

    private static final String CONTENT = "content";
    private static final String ENCODING = "encoding";

    private static final Log LOG = LogFactory.getLog(EMLMessageReader.class);

    private static final CharSequence EMPTY_ADDRESS_EXCEPTION_MSG = "Empty address";

    /**
     * Matches "<>" or a bracket pair around one non-space character. Real addresses in brackets do
     * not match, so they are never split.
     */
    private static final Pattern COMPILE_ANGLE_BRACKET = Pattern.compile("<\\S?>");

    private static final Pattern COMPILE_ADDRESS_PATTERN = Pattern.compile("<(.+@?\\S?\\.\\S+)>|<>");

    /**
     * 
     * Mail header keys of different addresses types
     *
     */
    private enum MailHeaderKeys {

        /**
         * Each constant selects a branch in getAddressesOrNull.
         */
        FROM, TO, CC, BCC;
    }

    /** The EML File */
    private File file = null;
    /** The mime message created from EML File */
    private MimeMessage mimeMessage = null;

    /** List of attachments of mime message */
    private volatile List<IEMailAttachment> attachments = null;

    /** Field list of all recipients */
    private volatile List<IEMailRecipient> recipients = null;
    /** List of recipients from field TO */
    private List<IEMailRecipient> recipientsTo = null;
    /** List of recipients from field CC */
    private List<IEMailRecipient> recipientsCc = null;
    /** List of recipients from field BCC */
    private List<IEMailRecipient> recipientsBcc = null;

    /**
     * Tried in this order, with and without weekday and seconds. Locale.ENGLISH keeps day and
     * month names parsable whatever the default locale is.
     */
    private static final SimpleDateFormat[] rfc822DateFormats = { new SimpleDateFormat("EEE, d MMM yy HH:mm:ss z", Locale.ENGLISH),
            new SimpleDateFormat("EEE, d MMM yy HH:mm z", Locale.ENGLISH), new SimpleDateFormat("EEE, d MMM yyyy HH:mm:ss z", Locale.ENGLISH),
            new SimpleDateFormat("EEE, d MMM yyyy HH:mm z", Locale.ENGLISH), new SimpleDateFormat("d MMM yy HH:mm z", Locale.ENGLISH),
            new SimpleDateFormat("d MMM yy HH:mm:ss z", Locale.ENGLISH), new SimpleDateFormat("d MMM yyyy HH:mm z", Locale.ENGLISH),
            new SimpleDateFormat("d MMM yyyy HH:mm:ss z", Locale.ENGLISH) };

    private static final String CHARSET_UTF_ENCODING = "utf-8";

    /**
     * Constructor for class {@link EMLMessageReader}. Uses class {@link File} to access EML files on file
     * system
     * <p/>
     * 
     * @param filePath
     *            path of EML file
     */
    public EMLMessageReader(final String filePath) {

        BluelineUtils.checkParameterNotNull(filePath, "filePath");
        this.file = new File(filePath);

        // The file is parsed eagerly. A missing or unparsable file makes construction fail with a
        // BlueLineException.
        initializeEmlMessage();
    }

    /**
     * Mainly for test purposes. Use the constructor {@link EMLMessageReader#EMLMessageReader(String)} if you
     * don't have a preconstructed mimeMessage.
     *
     * @param srcFile
     * @param mimeMessage
     */
    public EMLMessageReader(final String srcFile, final Object mimeMessage) {
        BluelineUtils.checkParameterNotNull(mimeMessage, "mimeMessage");
        BluelineUtils.checkParameterNotNull(srcFile, "srcFile");

        if (!(mimeMessage instanceof MimeMessage)) {
            throw new BlueLineException("Parameter mimeMessage must be of type MimeMessage but is " + mimeMessage.getClass().getName());
        }

        // The file here is used only for the file name and the path-based ids. It is never read.
        this.mimeMessage = (MimeMessage) mimeMessage;
        this.file = new File(srcFile);
    }

    /**
     * Intialize EML messsage from file
     */
    private void initializeEmlMessage() {

        // The MimeMessage constructor reads the whole stream, since a FileInputStream is not a
        // shared stream. Closing the file afterwards therefore leaves the message usable.
        try (InputStream in = new FileInputStream(file)) {
            this.mimeMessage = createMimeMessage(in);
        } catch (final FileNotFoundException e) {
            LOG.error("File for mimeMessage could not be found", e);
            throw new BlueLineException(e);
        } catch (final IOException | MessagingException e) {
            LOG.error(" Error while creating MimeMessage from file", e);
            throw new BlueLineException(e);
        }
    }

    /**
     * Creates a new {@link MimeMessage} instance from an {@link InputStream} that contains the whole mail. Warning: the
     * <code>in</code> {@link InputStream} instance cannot be used after creating a new {@link MimeMessage} instance
     * from it.
     *
     * @param in
     *            that contains the whole mail
     * @return new {@link MimeMessage} instance created with the given {@link InputStream}
     * @throws MessagingException
     *             if it has a problem during processing
     */
    protected static MimeMessage createMimeMessage(final InputStream in) throws MessagingException {

        MimeMessage message = null;
        if (in == null) {
            throw new BlueLineException("Cannot create MimeMessage because input stream is null");
        }

        Properties props = new Properties();
        // Lets getFrom and getRecipients accept addresses that are not strictly RFC 822.
        // getDefaultInstance returns the process-wide default session, and these properties apply
        // only when this call creates it.
        props.setProperty("mail.mime.address.strict", "false");
        Session mailSession = Session.getDefaultInstance(props, null);
        message = new MimeMessage(mailSession, in);
        return message;
    }

    /**
     * initialize the list of all recipients
     */
    private void initRecipients() {
        // Double-checked lazy initialization: a quick unsynchronized test on the volatile field,
        // then a second test under the lock in initRecipientsSync.
        if (this.recipients == null) {
            initRecipientsSync();
        }
    }

    /**
     * Initialize the list of all Recipients.
     * <p/>
     * Synchronized part of the lazy initialization; callers should go through initRecipients.
     */
    private synchronized void initRecipientsSync() {
        if (this.recipients == null) {
            final Map<String, Address[]> addressesByType = getAllRecipientsAddresses();
            final Address[] mailRecipientsTo = addressesByType.get("To");
            final Address[] mailRecipientsCc = addressesByType.get("Cc");
            final Address[] allRecipients = addressesByType.get("all");

            final List<IEMailRecipient> recList = new ArrayList<>(allRecipients.length);

            if (allRecipients.length > 0) {
                for (int index = 0; index < allRecipients.length; index++) {
                    Address recipient = allRecipients[index];
                    if (recipient instanceof InternetAddress) {
                        InternetAddress iaRecipient = (InternetAddress) recipient;
                        final String name = iaRecipient.getPersonal();
                        final String address = iaRecipient.getAddress();
                        final String addressType = iaRecipient.getType();

                        // The index is a position in the concatenation To, Cc, Bcc built in
                        // getAllRecipientsAddresses. With 2 To, 1 Cc and 2 Bcc addresses, indices
                        // 0-1 map to TO, 2 to CC, and 3-4 to BCC.
                        final RecipientTypes recType = determineRecipientType(index, mailRecipientsTo.length, mailRecipientsCc.length, allRecipients.length);
                        final EMailRecipient mailRecipient = new EMailRecipient(name, address, addressType, recType);
                        recList.add(mailRecipient);
                    }
                }
            }
            // The three lists are views on recList, split only by the per-header counts. With 2 To
            // and 1 Cc among 5 entries, the ranges are [0,2), [2,3) and [3,5). recList must not be
            // changed after this point.
            this.recipientsTo = recList.subList(0, mailRecipientsTo.length);
            this.recipientsCc = recList.subList(recipientsTo.size(), recipientsTo.size() + mailRecipientsCc.length);
            this.recipientsBcc = recList.subList(recipientsCc.size() + recipientsTo.size(), recList.size());
            // The volatile write of recipients comes last, after the three sublists are set. A
            // thread that sees it non-null in initRecipients therefore also sees recipientsTo,
            // recipientsCc and recipientsBcc. Assigning it earlier would let such a thread read
            // null sublists.
            this.recipients = recList;
        }
    }

    /**
     * Initializing Attachments of mime message
     */
    private void initAttachments() {
        if (attachments == null) {
            this.initAttachmentsSync();
        }
    }

    /**
     * Synchronized part of the lazy initialization; callers should go through initAttachments.
     */
    private synchronized void initAttachmentsSync() {
        if (this.attachments == null) {
            List<IEMailAttachment> attachmentsTemp = new ArrayList<>(0);

            try {
                final Object contentObject = this.mimeMessage.getContent();
                if (hasAttachmentAsBody() && contentObject instanceof InputStream) {
                    final String fileName = getAttachmentAsBodyFileName();
                    final String contentType = this.mimeMessage.getContentType();
                    final InputStream inputStream = (InputStream) contentObject;
                    final EMailAttachment emailAttachment = new EMailAttachment(inputStream, fileName, contentType, false);
                    attachmentsTemp.add(emailAttachment);
                } else if (contentObject instanceof Multipart) {
                    // Get the content
                    final Multipart multipart = (Multipart) contentObject;
                    // Embedded parts are kept here (exclude flag false). getAttachmentsList
                    // filters them out later, while the "all attachments" methods see them.
                    attachmentsTemp = extractAttachmentsOfMultipart(multipart, false);
                } else if (!(contentObject instanceof String)) {
                    throw new BlueLineException("Unexpected type of content in EML mail!");
                }

            } catch (IOException | MessagingException e) {
                throw new BlueLineException(e);
            }

            // Assigned once, after the list is complete, so an unsynchronized reader in
            // initAttachments never sees a half-filled list.
            this.attachments = attachmentsTemp;
        }
    }

    /**
     * Extract all attachments of a mime message multipart
     *
     * @param multipart
     * @param excludeEmbeddedAttachments
     *            if true returned list will contain no embedded
     * @return List of attachments
     */
    private List<IEMailAttachment> extractAttachmentsOfMultipart(final Multipart multipart, final boolean excludeEmbeddedAttachments) {
        List<IEMailAttachment> attachmentsTemp = new ArrayList<>(0);
        try {
            List<BodyPart> allBodyParts = new ArrayList<>(0);
            appendAttachmentsOfMultipartToList(allBodyParts, multipart, false, excludeEmbeddedAttachments);

            final String htmlBody = getHTMLBody();
            // Parse the content to separate headers and other data
            for (BodyPart bodyPart2 : allBodyParts) {
                if (bodyPart2 != null) {
                    // Every part in allBodyParts passed the file-name check in
                    // appendAttachmentsOfMultipartToList, so getFileName is not null here.
                    String fileName = MimeUtility.decodeText(bodyPart2.getFileName());
                    fileName = correctFileName(fileName);
                    // Will be true if attachment link exists in body html
                    boolean embedded = (htmlBody != null && htmlBody.contains("src=\"cid:" + fileName));
                    if (fileName != null) {
                        fileName = BluelineUtils.createEscapedFilename(fileName, null);
                    }
                    final String contentType = bodyPart2.getContentType();
                    final InputStream inputStream = bodyPart2.getInputStream();
                    // A part not referenced from the HTML body can still count as embedded by its
                    // disposition and headers. The default passed here is false.
                    if (!embedded) {
                        embedded = isEmbeddedAttachment(bodyPart2, false);
                    }
                    final EMailAttachment emailAttachment = new EMailAttachment(inputStream, fileName, contentType, embedded);
                    attachmentsTemp.add(emailAttachment);
                }
            }
        } catch (final MessagingException | IOException e) {
            throw new BlueLineException(e);
        }
        return attachmentsTemp;
    }

    /**
     * Decodes MIME encoded words that still remain inside an attachment file name
     *
     * @param fileName
     *            to correct
     * @return corrected or same name
     */
    private String correctFileName(final String fileName) {
        if (fileName == null) {
            return null;
        }
        String rc = fileName;
        try {
            int pos1 = -1;
            int pos;
            // The search restarts at the beginning of the string after each pass. The check pos >
            // pos1 ends the loop once the next "=?" is not further right, so an encoded word that
            // does not decode cannot loop forever. A "=?" at position 0 is left to the decodeText
            // call done by the caller.
            while ((pos = rc.indexOf("=?")) > 0 && pos > pos1) {
                // The text before the encoded word is kept as is; only the rest from "=?" onward
                // goes through decodeText.
                final String part1 = rc.substring(0, pos);
                String part2 = rc.substring(pos);
                part2 = MimeUtility.decodeText(part2);
                rc = part1 + part2;
                pos1 = pos;
            }
        }
        catch (final UnsupportedEncodingException | RuntimeException e) {
            LOG.info("Could not handle attachment name " + fileName + ", because " + e);
        }

        return rc;
    }

    /**
     * @return List of addresses of all recipients stored in header fields TO, CC, BCC
     */
    private Map<String, Address[]> getAllRecipientsAddresses() {
        Address[] mailRecipientsTo = getAddressesOrNull(MailHeaderKeys.TO);
        Address[] mailRecipientsCc = getAddressesOrNull(MailHeaderKeys.CC);
        Address[] mailRecipientsBcc = getAddressesOrNull(MailHeaderKeys.BCC);

        // Missing headers become empty arrays, so the lengths used for the index ranges and
        // sublists are always defined.
        if (mailRecipientsTo == null) {
            mailRecipientsTo = EMPTY_MAIL_ADDRESS_ARRAY;
        }

        if (mailRecipientsCc == null) {
            mailRecipientsCc = EMPTY_MAIL_ADDRESS_ARRAY;
        }

        if (mailRecipientsBcc == null) {
            mailRecipientsBcc = EMPTY_MAIL_ADDRESS_ARRAY;
        }

        Address[] allRecipients;
        // The order To, Cc, Bcc is what determineRecipientType and the sublist ranges in
        // initRecipientsSync rely on. Changing it reassigns recipient types.
        allRecipients = Stream.of(mailRecipientsTo, mailRecipientsCc, mailRecipientsBcc).flatMap(Stream::of).toArray(Address[]::new);

        Map<String, Address[]> addresses = new HashMap<>(4);
        addresses.put("To", mailRecipientsTo);
        addresses.put("Cc", mailRecipientsCc);
        addresses.put("Bcc", mailRecipientsBcc);
        addresses.put("all", allRecipients);
        return addresses;
    }

    /**
     * Determine the type of a field in the list of all recipients stored in fields TO, CC, BCC.
     * 
     * @param index
     *            the index value of the actual field in the list of all recipients
     * @param recipientsToCount
     *            the amount of fields in TO
     * @param recipientsCcCount
     *            the amount of fields in CC
     * @param recipientsTotalCount
     *            the total amount of all fields in TO, CC, BCC
     * @return the type of the actual field
     */
    protected static RecipientTypes determineRecipientType(final int index, final int recipientsToCount, final int recipientsCcCount, final int recipientsTotalCount) {
        // Only negative indices or indices above the total throw. An index equal to the total
        // passes this check, matches no branch below, and yields null.
        if ((index > recipientsTotalCount) || (index < 0)) {
            throw new BlueLineException("Index not in valid range. Index value: " + index);
        }

        RecipientTypes recType = null;
        if (index < recipientsToCount) {
            recType = RecipientTypes.TO;
        } else if (index < (recipientsToCount + recipientsCcCount)) {
            recType = RecipientTypes.CC;
        } else if (index < recipientsTotalCount) {
            recType = RecipientTypes.BCC;
        }
        return recType;
    }

    /**
     * return the name of the EML file
     *
     * @return File name
     */
    @Override
    public String getFileName() {
        return this.file.getName();
    }

    /**
     * return the content of the header field "From" from EML file
     *
     */
    @Override
    public String getSenderDisplayName() {
        String displayName = null;
        try {
            final String[] fromHeaderStrValues = this.mimeMessage.getHeader("From");
            final Address[] fromAddress = getAddressesOrNull(MailHeaderKeys.FROM);
            if ((fromAddress != null) && (fromAddress.length > 0) && fromAddress[0] instanceof InternetAddress) {
                // getPersonal is null when From holds only an address.
                displayName = ((InternetAddress) fromAddress[0]).getPersonal();
            } else if (fromHeaderStrValues != null && fromHeaderStrValues.length > 0) {
                final String emptyAddressCharSequence = "<>";
                // Fallback when no usable parsed address exists: the raw first From value, with
                // "<>" removed. For example, "Jane Doe <>" becomes "Jane Doe".
                displayName = fromHeaderStrValues[0].contains(emptyAddressCharSequence) ? fromHeaderStrValues[0].replace(emptyAddressCharSequence, "").trim() : fromHeaderStrValues[0];
            }
        } catch (MessagingException e) {
            throw new BlueLineException(e);
        }
        return displayName;
    }

    /**
     * return the address of the header field "From" from EML file
     *
     */
    @Override
    public String getSenderAddress() {
        String address = null;
        final Address[] fromAddress = getAddressesOrNull(MailHeaderKeys.FROM);
        if ((fromAddress != null) && (fromAddress.length > 0) && fromAddress[0] instanceof InternetAddress) {
            address = ((InternetAddress) fromAddress[0]).getAddress();
        }
        return address;
    }

    /**
     * return the content of the header field "CC" from EML file
     *
     * @param index
     *            number of field index in recipient fields
     */
    @Override
    public String getCCAddress(final int index) {
        initRecipients();
        String address = null;
        if ((index < this.recipientsCc.size()) && (index >= 0)) {
            address = this.recipientsCc.get(index).getAddress();
        }
        return address;
    }

    /**
     * return the total amount of Fields CC Fields from the EML file
     * 
     */
    @Override
    public int getCCCount() {
        initRecipients();
        return this.recipientsCc.size();
    }

    /**
     * return the content of the header field "CC" from EML file
     *
     * @param index
     *            number of field index in recipient fields
     */
    @Override
    public String getCCRecipient(final int index) {
        initRecipients();
        String recipientName = null;
        if ((index < this.recipientsCc.size()) && (index >= 0)) {
            recipientName = this.recipientsCc.get(index).getRecipient();
        }
        return recipientName;
    }

    /**
     * return a list of CC recipients from EML file
     *
     */
    @Override
    public List<IEMailRecipient> getCCRecipients() {
        initRecipients();
        return Collections.unmodifiableList(recipientsCc);
    }

    /**
     * Determine if the given bodyPart marked inline is an embedded or regular attachment
     *
     * @param bodyPart
     * @param defaultValueForEmbedded
     * @return true if embedded, false otherwise
     * @throws MessagingException
     */
    private static boolean isEmbeddedAttachment(final BodyPart bodyPart, final boolean defaultValueForEmbedded) throws MessagingException {
        boolean rc;
        // Precedence: disposition "attachment" is never embedded. "inline" is embedded unless it
        // is a PDF without Content-Id. Without a disposition, an image with Content-Id is
        // embedded. Otherwise the caller's default applies.
        if ("attachment".equalsIgnoreCase(bodyPart.getDisposition())) {
            rc = false;
        } else if ("inline".equalsIgnoreCase(bodyPart.getDisposition())) {
            rc = !bodyPart.isMimeType("application/pdf") || bodyPart.getHeader("Content-Id") != null;
        } else if (bodyPart.isMimeType("image/*") && bodyPart.getHeader("Content-Id") != null) {
            rc = true;
        } else {
            rc = defaultValueForEmbedded;
        }
        LOG.debug("Embedded " + rc + " for " + bodyPart.getFileName() + " | " + bodyPart.getDisposition() + " | " + bodyPart.getContentType());
        return rc;
    }

    /**
     * return the total amount of attachments from EML file
     *
     * @return Attachment count
     */
    @Override
    public int getAttachmentCount() {
        // Only non-embedded attachments are counted
        return getAttachmentsList().size();
    }

    /**
     * Add all attachments of bodyPart to message
     *
     * @param content
     *            mail content receiver
     * @param multipart
     *            multipart contains all attachments of one mail
     * @param defaultValueForEmbedded
     *            default value for embedded, i.e. will be true if we are within a multipart/related
     * @param excludeEmbeddedAttachments
     *            flag if embedded attachments should be left out. Passed on when extracting recursively.
     */
    private static void appendAttachmentsOfMultipartToList(final List<BodyPart> content, final Multipart multipart, final boolean defaultValueForEmbedded, final boolean excludeEmbeddedAttachments)
            throws MessagingException, IOException {
        for (int i = 0; i < multipart.getCount(); i++) {
            final BodyPart bodyPart = multipart.getBodyPart(i);
            // Try to read the body a first time
            Object o = null;
            // Read silently so that a part with an unknown charset does not abort the walk over
            // the multipart.
            o = getBodyPartContent(bodyPart, true);
            // Check for nested multiparts in attachments
            if (o instanceof Multipart) {
                final Multipart mp = (Multipart) o;
                // Parts nested directly in a multipart/related default to embedded; parts nested
                // in other multiparts do not.
                boolean defaultEmbedded = (mp.getContentType() != null) && mp.getContentType().contains("multipart/related");
                appendAttachmentsOfMultipartToList(content, (Multipart) o, defaultEmbedded, excludeEmbeddedAttachments);
            }
            // Will be true only for regular attachments
            final boolean bodyPartIsValid = (bodyPart.getContentType() != null) && isAllowedMimeType(bodyPart.getContentType()) && (bodyPart.getFileName() != null);
            // False only if embedded attachments are excluded and this part is embedded
            final boolean attachShouldBeIncluded = !excludeEmbeddedAttachments || !isEmbeddedAttachment(bodyPart, defaultValueForEmbedded);
            if (bodyPartIsValid && attachShouldBeIncluded) {
                content.add(bodyPart);
            }
        }
    }

    /**
     * Try to get the charset, in case of Exceptions return null
     *
     * @param name
     *            charset name to get
     * @return null, if name is not a charset
     */
    private static Charset getCharset(final String name) {
        try {
            // forName throws unchecked exceptions for illegal, unsupported or null names. Each of
            // these becomes null here.
            return Charset.forName(name);
        } catch (final RuntimeException e) {
            return null;
        }
    }

    /**
     * @return charset declared in the message content type, or the platform default
     */
    private Charset getMessageCharset() throws MessagingException {
        final Charset charset = getCharset(new ContentType(this.mimeMessage.getContentType()).getParameter("charset"));
        return charset != null ? charset : Charset.defaultCharset();
    }

    /**
     * Reads the content of a body part whose declared charset could not be used. Tries the charset name itself and
     * the name prefixed with "windows-".
     *
     * @param bodyPart
     *            where to get content
     * @param silent
     *            flag if an exception should be thrown at a configuration problem
     * @param origException
     *            if silent equals false, the orgException should be thrown
     * @return the content of the body part
     */
    private static String getContentOfBody(final BodyPart bodyPart, final boolean silent, final UnsupportedEncodingException origException) throws MessagingException, IOException {
        String rc = null;
        bodyPart.getContentType();
        final ContentType ct = new ContentType(bodyPart.getContentType());
        final String charset = ct.getParameter("charset");
        if (charset != null) {
            Charset bodyCharset = getCharset(charset);
            if (bodyCharset == null) {
                // Retries with the prefix, so a charset declared as "1252" is tried as
                // "windows-1252".
                bodyCharset = getCharset("windows-" + charset);
            }
            // Non-silent callers get the original exception when neither name resolves. Silent
            // callers fall through to the platform default charset.
            if (bodyCharset == null && !silent) {
                throw origException;
            }
            try (InputStream inputStream = bodyPart.getInputStream()) {
                try (ByteArrayOutputStream byteStream = new ByteArrayOutputStream()) {
                    BluelineUtils.copyStream(inputStream, byteStream);
                    final byte[] content = byteStream.toByteArray();
                    if (bodyCharset != null) {
                        rc = new String(content, bodyCharset);
                    } else {
                        rc = new String(content);
                    }
                }
            }
        } else {
            if (!silent) {
                throw origException;
            }
        }
        return rc;
    }

    /**
     * Get a body part content (silently with additional processing in case of a {@link UnsupportedEncodingException}
     *
     * @param bodyPart
     *            to read content
     * @param silent
     *            flag if an exception should be thrown at a configuration problem
     * @return content of body part
     * @throws IOException
     * @throws MessagingException
     */
    private static Object getBodyPartContent(final BodyPart bodyPart, final boolean silent) throws IOException, MessagingException {
        try {
            // getContent throws UnsupportedEncodingException when the declared charset is unknown
            // to the JVM. That case is retried by decoding the raw bytes.
            return bodyPart.getContent();
        } catch (final UnsupportedEncodingException e) {
            return getContentOfBody(bodyPart, silent, e);
        }
    }

    /**
     * Check if mimeType is a attachment candidate
     *
     * @param mimeType
     * @return true if mimeType could be used for an attachment
     */
    private static boolean isAllowedMimeType(final String mimeType) {
        // Substring tests, so parameters such as a boundary in the content type do not affect the
        // result.
        return !mimeType.contains("application/pkcs7-signature") && !mimeType.contains("multipart/mixed") && !mimeType.contains("multipart/alternative");
    }

    /**
     * Checks if the the attachment is the one and only body of the message
     *
     * @return true if the mail has an attachment as body
     */
    private boolean hasAttachmentAsBody() {
        boolean attAsBody = false;
        try {
            final String contentType = this.mimeMessage.getContentType();
            if (contentType != null) {
                final ContentType ct = new ContentType(contentType);
                attAsBody = "application".equalsIgnoreCase(ct.getPrimaryType());
            }
        } catch (final ParseException e) {
            throw new BlueLineException("Error while parsing", e);
        } catch (final MessagingException e) {
            throw new BlueLineException(e);
        }
        return attAsBody;
    }

    /**
     * return the content of a non-embedded attachment from EML file
     *
     * @param index
     *            number of field index in attachment fields
     * @return Input stream
     */
    @Override
    public InputStream getAttachment(final int index) {
        InputStream inStream = null;

        // Produces a list with only non-embedded images
        final List<IEMailAttachment> nonEmbeddedAttachments = getAttachmentsList();
        if ((index < nonEmbeddedAttachments.size()) && (index >= 0)) {
            inStream = nonEmbeddedAttachments.get(index).getInputStream();
        }

        return inStream;
    }

    /**
     * return the total amount of fields from the the EML File
     * 
     * @return field count
     */
    @Override
    public int getRecipientCount() {
        initRecipients();
        return this.recipients.size();
    }

    /**
     * return the address of a recipient from EML file
     *
     * @param index
     *            number of field index in recipient fields
     */
    @Override
    public String getRecipientAddress(final int index) {
        initRecipients();
        String recAddress = null;
        if ((index < this.recipients.size()) && (index >= 0)) {
            recAddress = this.recipients.get(index).getAddress();
        }
        return recAddress;
    }

    /**
     * return the name(s) of the receiver(s) from EML file
     *
     */
    @Override
    public String getRecipient(final int index) {
        initRecipients();
        String recName = null;
        if ((index < this.recipients.size()) && (index >= 0)) {
            recName = this.recipients.get(index).getRecipient();
        }
        return recName;
    }

    /**
     * Return all recipients of the message from fields TO, CC, BCC
     * 
     * @return List of all recipients
     */
    @Override
    public List<IEMailRecipient> getAllRecipients() {
        initRecipients();
        return Collections.unmodifiableList(recipients);
    }

    /**
     * return the content of the header field "Subject" from EML file
     *
     */
    @Override
    public String getSubject() {
        try {
            return this.mimeMessage.getSubject();
        } catch (MessagingException e) {
            throw new BlueLineException(e);
        }
    }

    /**
     * return the content of the send data field from EML file
     *
     */
    @Override
    public Date getSentDate() {
        try {
            return this.mimeMessage.getSentDate();
        } catch (MessagingException e) {
            throw new BlueLineException(e);
        }
    }

    /**
     * @see com.sytavia.blueline.tools.IMessageReader#getRTFBody()
     */
    @Override
    public String getRTFBody() {
        String rtfBody = null;
        final Map<String, String> contents = extractBody("text/rtf");
        if (contents != null) {
            final String content = contents.get(CONTENT);
            if (content != null) {
                rtfBody = content;
            }
        }
        return rtfBody;
    }

    /**
     * @see com.sytavia.blueline.tools.IMessageReader#getHTMLBody()
     */
    @Override
    public String getHTMLBody() {
        String htmlBody = null;
        final Map<String, String> contents = extractBody("text/html");
        if (contents != null) {
            final String content = contents.get(CONTENT);
            if (content != null) {
                htmlBody = content;
            }
        }
        return htmlBody;
    }

    /**
     * Searches the multipart recursively (through alternative, mixed and related parts) for the first non-attachment
     * body part of the given mime type.
     * 
     * @param multiPart
     * @param mimeType
     * @return hashmap with content types as keys and corresponding values
     * @throws MessagingException
     * @throws IOException
     */
    private static Map<String, String> extractContent(final Multipart multiPart, final String mimeType) throws MessagingException, IOException {
        Map<String, String> rc = null;
        Map<String, String> tempMap = new HashMap<>(1);
        for (int i = 0; (rc == null) && (i < multiPart.getCount()); i++) {
            final BodyPart bodyPart = multiPart.getBodyPart(i);
            boolean contentTypeIsAltOrMixedOrRelated = bodyPart.getContentType().contains("alternative") || bodyPart.getContentType().contains("mixed") || bodyPart.getContentType().contains("related");
            // A part matches by substring of its content type or by isMimeType, as long as its
            // disposition is not "attachment".
            if ((bodyPart.getContentType().contains(mimeType) || bodyPart.isMimeType(mimeType)) && !"attachment".equalsIgnoreCase(bodyPart.getDisposition())) {
                // Try to read the body
                if (getBodyPartContent(bodyPart, false) instanceof String && tempMap != null) {
                    tempMap.put(CONTENT, (String) getBodyPartContent(bodyPart, false));
                } else if (bodyPart.getContent() instanceof Multipart) {
                    tempMap = extractContent((Multipart) bodyPart.getContent(), mimeType);
                }
                // The first matching part ends the search even if it yields an empty map.
                // extractBody turns an empty map into null. A null result from the recursion above
                // lets the loop go on.
                rc = tempMap;
            } else if (contentTypeIsAltOrMixedOrRelated && bodyPart.getContent() instanceof Multipart) {
                rc = extractContent((Multipart) bodyPart.getContent(), mimeType);
            }
        }
        return rc;
    }

    /**
     * Extract body from mime message in format mimeType, plain text
     *
     * @param mimeType
     * @return hashmap with content types as keys and corresponding values
     */
    private Map<String, String> extractBody(final String mimeType) {
        try {
            Map<String, String> tempMap = new HashMap<>(2);
            // The ENCODING entry is filled only when the whole message is of the requested type.
            // Bodies found inside a multipart carry CONTENT only.
            if (this.mimeMessage.isMimeType(mimeType)) {
                final Object content = this.mimeMessage.getContent();
                if (content instanceof InputStream) {
                    try (InputStream in = (InputStream) content; ByteArrayOutputStream out = new ByteArrayOutputStream()) {
                        BluelineUtils.copyStream(in, out);
                        tempMap.put(CONTENT, new String(out.toByteArray(), getMessageCharset()));
                    }
                } else {
                    tempMap.put(CONTENT, (String) content);
                }
                tempMap.put(ENCODING, this.mimeMessage.getEncoding());
            } else if (this.mimeMessage.getContent() instanceof Multipart) {
                final Multipart multiPart = (Multipart) this.mimeMessage.getContent();
                tempMap = extractContent(multiPart, mimeType);
            }
            Map<String, String> rc = null;
            if (tempMap != null && !tempMap.isEmpty()) {
                rc = tempMap;
            }
            return rc;
        } catch (IOException | MessagingException e) {
            throw new BlueLineException(e);
        }
    }

    /**
     * return the content of a plain text message in EML File
     *
     */
    @Override
    public String getTextBody() {
        String textBody = null;
        final Map<String, String> contents = extractBody("text/plain");
        if (contents != null) {
            final String content = contents.get(CONTENT);
            if (content != null) {
                textBody = content;
            }
        }
        return textBody;
    }

    /**
     * return the name of a non-embedded attachment from EML file
     *
     * @param index
     *            number of filed index in attachment fields
     */
    @Override
    public String getAttachmentFileName(final int index) {
        final List<IEMailAttachment> nonEmbeddedAttachments = getAttachmentsList();
        String fileName = null;
        if ((index < nonEmbeddedAttachments.size()) && (index >= 0)) {
            fileName = nonEmbeddedAttachments.get(index).getFileName();
        }
        return fileName;
    }

    /**
     * Get file name of first attachment at mail body part
     *
     * @return file name
     */
    private String getAttachmentAsBodyFileName() {
        try {
            final String contentType = this.mimeMessage.getContentType();
            String fileName = null;
            if (contentType != null) {
                final ContentType ct = new ContentType(contentType);
                fileName = ct.getParameter("name");
            }
            return fileName;
        } catch (final ParseException e) {
            throw new BlueLineException("Error while parsing MIME message", e);
        } catch (final MessagingException e) {
            throw new BlueLineException(e);
        }
    }

    /**
     * return the content type of a non-embedded attachment from EML file (plain text, html, etc)
     *
     * @param index
     *            number of attachment field
     */
    @Override
    public String getAttachmentContentType(final int index) {
        final List<IEMailAttachment> nonEmbeddedAttachments = getAttachmentsList();
        String contentType = null;
        if ((index < nonEmbeddedAttachments.size()) && (index >= 0)) {
            contentType = nonEmbeddedAttachments.get(index).getContentType();
        }
        return contentType;
    }

    /**
     * return the messageStoreID from Mailreader
     *
     * @return Message store id
     */
    @Override
    public String getMessageStoreID() {
        return this.file.getAbsolutePath();
    }

    /**
     * return the folderStoreID from MailReader
     *
     * @return Folder store id
     */
    @Override
    public String getFolderStoreID() {
        return this.file.getAbsolutePath();
    }

    /**
     * return the messageID from EML File
     *
     */
    @Override
    public String getMessageID() {
        String id = null;
        try {
            id = this.mimeMessage.getMessageID();
            if (id != null) {
                // An empty result, as from "<>", keeps the raw id instead.
                final String splittedValue = COMPILE_ADDRESS_PATTERN.matcher(id).replaceFirst("$1");
                if (splittedValue != null && !splittedValue.isEmpty()) {
                    id = splittedValue;
                }
            }
        } catch (MessagingException e) {
            LOG.warn("Could not find message id in EML-Mail.", e);
        }

        // use absolute path for id
        if (id == null) {
            id = this.file.getAbsolutePath();
        }
        return id;
    }

    /**
     * return the messageClass from EML File
     *
     * @return always null
     */
    @Override
    public String getMessageClass() {
        return null;
    }

    /**
     * return the mapi property from EML File
     *
     * @return always null
     */
    @Override
    public Object getProperty(final String property) {
        return null;
    }

    /**
     * return the content of the header field "CC address type" from EML file
     *
     * @param index
     *            number of field index in recipient fields
     */
    @Override
    public String getCCAddressType(final int index) {
        initRecipients();
        String addressType = null;
        if ((index < this.recipientsCc.size()) && (index >= 0)) {
            addressType = this.recipientsCc.get(index).getAddressType();
        }
        return addressType;
    }

    /**
     * return the content of the header field "Recipentaddresstype" from EML file
     *
     * @param index
     *            number of field index in recipient fields
     */
    @Override
    public String getRecipientAddressType(final int index) {
        initRecipients();
        String recAddType = null;
        if ((index < this.recipients.size()) && (index >= 0)) {
            recAddType = this.recipients.get(index).getAddressType();
        }
        return recAddType;
    }

    /**
     * return the content of the header field "Sender address type" from EML file
     *
     */
    @Override
    public String getSenderAddressType() {
        String addressType = null;
        final Address[] fromAddress = getAddressesOrNull(MailHeaderKeys.FROM);
        if ((fromAddress != null) && (fromAddress.length > 0) && fromAddress[0] instanceof InternetAddress) {
            addressType = fromAddress[0].getType();
        }
        return addressType;
    }

    /**
     * in EML messages are no field for creation time
     *
     * @return null
     */
    @Override
    public Date getCreationTime() {
        return null;
    }

    /**
     * return the content of the header field "TO" from EML file
     * 
     * @param index
     *            number of field index in recipient fields
     */
    @Override
    public String getToAddress(final int index) {
        initRecipients();
        String address = null;
        if ((index < this.recipientsTo.size()) && (index >= 0)) {
            address = this.recipientsTo.get(index).getAddress();
        }
        return address;
    }

    /**
     * return the content of the header field "TO address type" from EML file
     *
     * @param index
     *            number of field index in recipient fields
     */
    @Override
    public String getToAddressType(final int index) {
        initRecipients();
        String addressType = null;
        if ((index < this.recipientsTo.size()) && (index >= 0)) {
            addressType = this.recipientsTo.get(index).getAddressType();
        }
        return addressType;
    }

    /**
     * return the total amount of TO fields from EML file
     *
     * @return Count of TO Fields
     */
    @Override
    public int getToCount() {
        initRecipients();
        return this.recipientsTo.size();
    }

    /**
     * return the content of the header field "TO" from EML file
     * 
     * @param index
     *            number of field in recipient fields
     */
    @Override
    public String getToRecipient(final int index) {
        initRecipients();
        String recipientName = null;
        if ((index < this.recipientsTo.size()) && (index >= 0)) {
            recipientName = this.recipientsTo.get(index).getRecipient();
        }
        return recipientName;
    }

    /**
     * Return the list of To-recipients from EML file
     * 
     * @return List of To-recipients
     */
    @Override
    public List<IEMailRecipient> getToRecipients() {
        initRecipients();
        return Collections.unmodifiableList(recipientsTo);
    }

    /**
     * return the content of the header field "BCC" from File EML
     * 
     * @param index
     *            number of field in recipient fields
     */
    @Override
    public String getBccAddress(final int index) {
        initRecipients();
        String address = null;
        if ((index < this.recipientsBcc.size()) && (index >= 0)) {
            address = this.recipientsBcc.get(index).getAddress();
        }
        return address;
    }

    /**
     * return the content of the header field "BCC" from EML file
     * 
     * @param index
     *            number of field index in recipient fields
     */
    @Override
    public String getBccRecipient(final int index) {
        initRecipients();
        String recipientName = null;
        if ((index < this.recipientsBcc.size()) && (index >= 0)) {
            recipientName = this.recipientsBcc.get(index).getRecipient();
        }
        return recipientName;
    }

    /**
     * Returns list of Bcc-recipients
     * 
     * @return List of Bcc-Recipients
     */
    @Override
    public List<IEMailRecipient> getBccRecipients() {
        initRecipients();
        return Collections.unmodifiableList(recipientsBcc);
    }

    /**
     * return the content ofthe header field "BCC address type" from EML file
     *
     * @param index
     *            number of field index in recipient fields
     */
    @Override
    public String getBccAddressType(final int index) {
        initRecipients();
        String address = null;
        if ((index < this.recipientsBcc.size()) && (index >= 0)) {
            address = this.recipientsBcc.get(index).getAddressType();
        }
        return address;
    }

    /**
     * return the total amount of BCC fields from EML file
     *
     * @return Count number of BCC Fields
     */
    @Override
    public int getBccCount() {
        initRecipients();
        return this.recipientsBcc.size();
    }

    /**
     * return the RTF message body as stream from EML file
     *
     * @return Input stream; an empty stream if there is no RTF body
     */
    @Override
    public InputStream getRTFBodyAsStream() {
        InputStream inStream = new ByteArrayInputStream(EMPTY_BYTE_ARRAY);
        final Map<String, String> contents = extractBody("text/rtf");
        if (contents != null) {
            final String content = contents.get(CONTENT);
            final String encoding = contents.get(ENCODING);
            // Both entries are needed, so an RTF body found inside a multipart yields the empty
            // stream.
            if ((content != null) && (encoding != null)) {
                // Closing a ByteArrayInputStream has no effect, so the stream returned after this
                // block is still readable.
                try (InputStream inStreamTemp = new ByteArrayInputStream(content.getBytes(getMessageCharset()))) {
                    inStream = inStreamTemp;
                } catch (final IOException | MessagingException e) {
                    throw new BlueLineException(e);
                }
            }
        }
        return inStream;
    }

    /**
     * return the total amount of all attachments inside the body (= multipart) of a composite
     *
     * @return All attachment count
     */
    @Override
    public int getAllAttachmentCount() {
        initAttachments();
        return attachments.size();
    }

    /**
     * return the file name of the attachment stored in the body (= multipart) of a compsite
     *
     * @param index
     *            of attachment
     * @return Name of attachment
     */
    @Override
    public String getAllAttachmentFileName(final int index) {
        initAttachments();
        String fileName = null;
        if ((index < this.attachments.size()) && (index >= 0)) {
            fileName = this.attachments.get(index).getFileName();
        }
        return fileName;
    }

    /**
     * return the content type of attachments from EML file
     * 
     * @param index
     *            number of field index in All Attachment fields
     */
    @Override
    public String getAllAttachmentContentType(final int index) {
        initAttachments();
        String contentType = null;
        if ((index < this.attachments.size()) && (index >= 0)) {
            contentType = this.attachments.get(index).getContentType();
        }
        return contentType;
    }

    /**
     * return the actual attachment as stream stored in the body (= multipart) of a compsite
     * 
     * @param index
     *            number of field index in All Attachment fields
     */
    @Override
    public InputStream getAllAttachments(final int index) {
        initAttachments();
        InputStream attachmentStream = null;
        if ((index < this.attachments.size()) && (index >= 0)) {
            attachmentStream = this.attachments.get(index).getInputStream();
        }
        return attachmentStream;
    }

    /**
     * @return all attachments stored in EML file, except embedded ones
     * @see #getAllAttachmentsList()
     */
    @Override
    public List<IEMailAttachment> getAttachmentsList() {
        initAttachments();
        // A new list on every call. The indices taken by getAttachment, getAttachmentFileName and
        // getAttachmentContentType refer to this filtered order.
        List<IEMailAttachment> filteredList = this.attachments.stream().filter(att -> !att.isEmbedded()).collect(Collectors.toList());
        return filteredList;
    }

    /**
     * Return unflterd attachments list of EML file
     * 
     * @return list of all attachments
     */
    @Override
    public List<IEMailAttachment> getAllAttachmentsList() {
        initAttachments();
        // A read-only view; the indices of the getAllAttachment... methods refer to this
        // unfiltered order.
        return Collections.unmodifiableList(this.attachments);
    }

    /**
     * Returns the timestamp of the delivery
     *
     * @return date and time of the delivery
     */
    @Override
    public Date getDeliveryDate() {
        Date date = null;
        String value = null;
        try {
            final String[] dateHeader = this.mimeMessage.getHeader("Date");
            if (dateHeader != null && dateHeader.length > 0) {
                value = dateHeader[0];
            }
        } catch (final MessagingException e) {
            throw new BlueLineException("Could not load delivery date from EML-Mail. ", e);
        }

        if (value != null) {
            // Parsed with the formats in rfc822DateFormats, unlike getSentDate, which uses the
            // mail library's own Date parsing.
            date = parseRfc822DateString(value);
        }

        return date;
    }

    /**
     * Reads the unique internet ID of the message from the Mail
     *
     * @return internet ID of the message, or the file path if it could not be read
     */
    @Override
    public String getInternetMessageID() {
        return getMessageID();
    }

    /**
     * Does nothing, no resources are held open.
     */
    @Override
    public void close() throws Exception {
    // Here nothing is to be closed.
    }

    /**
     * Returns null when no format matches.
     */
    public static Date parseRfc822DateString(final String dateString) {
        Date date = null;
        // The first format that parses wins. DateFormat.parse(String) may stop before the end of
        // the text, so trailing text after the zone is ignored.
        synchronized (rfc822DateFormats) {
            for (final SimpleDateFormat sdf : rfc822DateFormats) {
                try {
                    date = sdf.parse(dateString);
                } catch (final java.text.ParseException e) {
                    // Try the next format
                }
                if (date != null) {
                    break;
                }
            }
        }
        return date;
    }

    /**
     * Reads addresses form {@link javax.mail.internet.MimeMessage MimeMessage} by {@link MailHeaderKeys MailHeaderKeys}
     *
     * @param mailHeader
     * @return Array of {@link javax.mail.Address Address}
     */
    private Address[] getAddressesOrNull(final MailHeaderKeys mailHeader) {
        Address[] addresses = null;
        String[] valuesOfHeader = null;
        try {
            switch (mailHeader) {
            case FROM:
                valuesOfHeader = this.mimeMessage.getHeader("From");
                addresses = this.mimeMessage.getFrom();
                break;
            case TO:
                valuesOfHeader = this.mimeMessage.getHeader("To");
                addresses = this.mimeMessage.getRecipients(Message.RecipientType.TO);
                break;
            case CC:
                // Header names are matched case-insensitively by MimeMessage.getHeader, so "CC"
                // finds a "Cc" header.
                valuesOfHeader = this.mimeMessage.getHeader("CC");
                addresses = this.mimeMessage.getRecipients(Message.RecipientType.CC);
                break;
            case BCC:
                valuesOfHeader = this.mimeMessage.getHeader("BCC");
                addresses = this.mimeMessage.getRecipients(Message.RecipientType.BCC);
                break;
            default:
                throw new BlueLineException("Could not read addresses for recipient type " + mailHeader);
            }
        } catch (final MessagingException e) {
            // Only failures whose message mentions an empty address fall back to the raw header
            // strings. All other failures are logged and rethrown.
            if (e.getMessage().contains(EMPTY_ADDRESS_EXCEPTION_MSG)) {
                LOG.warn("Getting recipients of MIME message failed because of empty address. Try to read from header's string values.");
                addresses = extractAddressesFromValues(valuesOfHeader);
            } else {
                LOG.error("Getting recipients of MIME message failed. ", e);
                throw new BlueLineException(e);
            }
        }
        return addresses;
    }

    /**
     * Extract addresses from MIME message header
     * 
     * @param valuesOfHeader
     *            of {@link MimeMessage}
     * @return recipients as {@link Address[]}
     */
    private Address[] extractAddressesFromValues(final String[] valuesOfHeader) {
        // Returns null when the header is absent. Callers treat null like an empty array.
        Address[] addresses = null;

        if (valuesOfHeader != null && valuesOfHeader.length > 0) {
            addresses = new Address[valuesOfHeader.length];
            int i = 0;
            for (final String value : valuesOfHeader) {
                String mailAddress = "";
                String name = "";
                // Splits only on "<>" or on brackets around a single non-space character. For
                // example, "Jane Doe <>" gives ["Jane Doe "], a single element.
                final String[] splittedValue = COMPILE_ANGLE_BRACKET.split(value);

                // One element containing "@" is taken as a bare address. One element without "@"
                // is taken as a display name only.
                if (splittedValue.length == 1 && value.contains("@")) {
                    // An address only
                    mailAddress = splittedValue[0].trim();
                } else if (splittedValue.length == 1) {
                    // Only a name known
                    name = splittedValue[0].trim();
                } else if (splittedValue.length == 2) {
                    // Name and address. Separate by Pattern.
                    name = splittedValue[0].trim();
                    mailAddress = COMPILE_ADDRESS_PATTERN.matcher(value).replaceFirst("$1");
                }

                // Built without validation, so an empty address string is accepted.
                final InternetAddress address = new InternetAddress();
                address.setAddress(mailAddress);
                try {
                    address.setPersonal(name, CHARSET_UTF_ENCODING);
                } catch (final UnsupportedEncodingException e) {
                    throw new BlueLineException(e);
                }

                // Each raw header line becomes exactly one address, even if that line lists
                // several.
                addresses[i] = address;
                i++;
            }
        }

        return addresses;
    }
}
