/*
 * Turns the attachment chunks of an MSG-format message, as parsed by Apache POI, into
 * IEMailAttachment objects. The public static getAttachments walks the message's attachment chunks
 * and wraps each one that carries data or a non-empty embedded message. A second private
 * constructor wraps a body extracted as HTML, plain text or decompressed RTF. File name, content
 * type and embedded flag are set once at construction. Content is produced on each getInputStream
 * call as the raw attachment bytes, the stored body, or an embedded message rebuilt as a
 * standalone MSG file in a temporary directory.
 */
package com.sytavia.blueline.tools.mail;

import com.sytavia.blueline.BlueLineException;
import com.sytavia.blueline.tools.IEMailAttachment;

import de.serac.bluelineimpl.config.BLConfig;
import de.serac.shared.util.Tools;
import de.sst.tools.BluelineUtils;
import de.sst.tools.TmpFileInputStream;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.poi.hmef.CompressedRTF;
import org.apache.poi.hsmf.MAPIMessage;
import org.apache.poi.hsmf.datatypes.AttachmentChunks;
import org.apache.poi.hsmf.datatypes.ByteChunk;
import org.apache.poi.hsmf.datatypes.Chunk;
import org.apache.poi.hsmf.datatypes.MAPIProperty;
import org.apache.poi.hsmf.datatypes.StringChunk;
import org.apache.poi.hsmf.exceptions.ChunkNotFoundException;
import org.apache.poi.poifs.filesystem.DirectoryEntry;
import org.apache.poi.poifs.filesystem.DocumentEntry;
import org.apache.poi.poifs.filesystem.DocumentInputStream;
import org.apache.poi.poifs.filesystem.Entry;
import org.apache.poi.poifs.filesystem.POIFSFileSystem;

/**
 * Implementation of an IEMailAttachment for MSG format
 */
public class MsgAttachment implements IEMailAttachment {
    /**
     * Backs the empty stream handed out when an attachment has no readable content.
     */
    private static final byte[] EMPTY_BYTE_ARRAY = new byte[0];
    /**
     * Set only by the chunk constructor and null for body attachments; getStream relies on this to
     * tell the two kinds apart.
     */
    private AttachmentChunks attachmentChunk;
    /**
     * Set only by the body constructor.
     */
    private byte[] body;
    private String fileName;
    private String contentType;
    private boolean embedded;

    private static final Log LOG = LogFactory.getLog(MsgAttachment.class);

    /**
     * Parent message, used to check its RTF body for cid references and to copy its name-id
     * directory into rebuilt embedded messages.
     */
    private MAPIMessage mapiMessage;

    /**
     * Name suffix looked for among the parent's entries, and the name created when none is found.
     */
    private static final String NAMEID_NODE_NAME = "__nameid_version1.0";

    /**
     * initEmailAttachment reads attachmentChunk, so the field must be set first. embedded is the
     * inverse of isAttachment. For example, a chunk with data named "logo.png", whose parent RTF
     * body contains src="cid:logo.png" and which is not a valid embedded message, is flagged
     * embedded.
     */
    private MsgAttachment(MAPIMessage mapiMessage, AttachmentChunks attachmentChunk) {
        this.attachmentChunk = attachmentChunk;
        this.mapiMessage = mapiMessage;
        initEmailAttachment();
        embedded = !isAttachment(mapiMessage, attachmentChunk);
    }

    /**
     * Body attachments have no chunk, keep a null content type and are never flagged embedded.
     */
    private MsgAttachment(byte[] body, String fileName) {
        this.body = body;
        this.fileName = fileName;
        embedded = false;
    }

    private void initEmailAttachment() {

        if (attachmentChunk != null) {
            // Without a MIME tag the content type stays null.
            if (attachmentChunk.getAttachMimeTag() != null) {
                contentType = attachmentChunk.getAttachMimeTag().getValue();
            } else {
                LOG.debug("email attachment chunk has no mime tag");
            }

            String tempfileName = getFileName(attachmentChunk);
            // Embedded messages always end in .msg. "Report" becomes "Report.msg", "a.MSG" is left
            // alone because the check ignores case, and a missing name becomes ".msg".
            if (attachmentChunk.isEmbeddedMessage()) {
                if (tempfileName == null) {
                    tempfileName = ".msg";
                } else if (!tempfileName.toLowerCase().endsWith(".msg")) {
                    tempfileName += ".msg";
                }
            }

            this.fileName = BluelineUtils.createEscapedFilename(tempfileName, null);
        }
    }

    /**
     * Optionally puts the extracted body first, then adds one MsgAttachment for each qualifying
     * chunk in the message's order. The list is empty when nothing qualifies.
     */
    private static List<IEMailAttachment> getAttachments(MAPIMessage mapiMessage, boolean extractBody, String name) {
        List<IEMailAttachment> attachments = new ArrayList<>(0);

        if (extractBody) {
            attachments.add(extractBody(mapiMessage, name));
        }

        try {
            AttachmentChunks[] attachmentFiles = mapiMessage.getAttachmentFiles();

            for (AttachmentChunks attachmentChunk : attachmentFiles) {
                // A chunk qualifies when it holds attachment data, or when it is an embedded
                // message that is non-null and has at least one main chunk. Other chunks are
                // skipped without notice.
                if (attachmentChunk != null && (attachmentChunk.getAttachData() != null || (attachmentChunk.isEmbeddedMessage() && isEmbeddedMessageValid(attachmentChunk.getEmbeddedMessage())))) {
                    attachments.add(new MsgAttachment(mapiMessage, attachmentChunk));
                }
            }
        } catch (IOException e) {
            // An IOException while reading any embedded message aborts the whole list, not just
            // that chunk.
            throw new BlueLineException(e);
        }

        return attachments;
    }

    /**
     * Uses the first body found, trying HTML, then plain text, then compressed RTF, and gives the
     * name the matching extension. For example, name "mail" with only a text body yields
     * "mail.txt".
     */
    private static IEMailAttachment extractBody(MAPIMessage mapiMessage, String name) {
        byte[] body = null;
        String nameWithExtension = null;

        try {
            // The no-argument getBytes encodes with the platform default charset.
            body = mapiMessage.getHtmlBody().getBytes();
            nameWithExtension = name + ".html";
        } catch (ChunkNotFoundException e) {
            LOG.debug("no html body chunk found", e);
        }

        if (body == null) {
            try {
                body = mapiMessage.getTextBody().getBytes();
                nameWithExtension = name + ".txt";
            } catch (ChunkNotFoundException e) {
                LOG.debug("no text body chunk found", e);
            }
        }

        // Fall back to the compressed RTF body
        if (body == null) {
            // Map keys are unique, so at most one RTF entry matches; only the first chunk in its
            // list is decompressed.
            for (Map.Entry<MAPIProperty, List<Chunk>> entry : mapiMessage.getMainChunks().getAll().entrySet()) {
                if (MAPIProperty.RTF_COMPRESSED.equals(entry.getKey())) {
                    CompressedRTF rtf = new CompressedRTF();
                    try {
                        byte[] tmp = rtf.decompress(new ByteArrayInputStream(
                                ((ByteChunk) entry.getValue().get(0)).getValue()));

                        // Truncate to the reported decompressed size
                        if (tmp.length > rtf.getDeCompressedSize()) {
                            body = new byte[rtf.getDeCompressedSize()];
                            System.arraycopy(tmp, 0, body, 0, body.length);
                        } else {
                            body = tmp;
                        }
                    } catch (IOException e) {
                        LOG.error("Failed to extract RTF Body", e);
                    }
                }
            }
            // Assigned even when no RTF chunk was found; body is then still null and the check
            // below throws.
            nameWithExtension = name + ".rtf";
        }

        if (body == null) {
            throw new BlueLineException("Cannot extract body from embedded message");
        }

        return new MsgAttachment(body, nameWithExtension);
    }

    /**
     * Prefers the long file name over the short one and returns null when neither is present.
     */
    private static String getFileName(AttachmentChunks chunk) {
        String fName = null;
        if (chunk.getAttachLongFileName() != null) {
            fName = chunk.getAttachLongFileName().getValue();
        } else if (chunk.getAttachFileName() != null) {
            fName = chunk.getAttachFileName().getValue();
        }
        return fName;
    }

    /**
     * Returns a List of the attachments of a MAPIMessage, including valid attached messages, without body-node.
     *
     * @param mapiMessage encapsulated msg file to get the contained attachments for.
     * @return a List containing all attachments, if there are any, included attached-messages, but without the email body.
     */
    public static List<IEMailAttachment> getAttachments(MAPIMessage mapiMessage) {
        // Body extraction is off and no name is passed, so only chunk-based attachments are
        // returned.
        return getAttachments(mapiMessage, false, null);
    }

    /* (non-Javadoc)
     * @see com.sytavia.blueline.tools.IEMailAttachment#getInputStream()
     */
    @Override
    public InputStream getInputStream() {
        return getStream();
    }

    /* (non-Javadoc)
     * @see com.sytavia.blueline.tools.IEMailAttachment#getFileName()
     */
    @Override
    public String getFileName() {
        return fileName;
    }

    /* (non-Javadoc)
     * @see com.sytavia.blueline.tools.IEMailAttachment#getContentType()
     */
    @Override
    public String getContentType() {
        return contentType;
    }

    /* (non-Javadoc)
     * @see com.sytavia.blueline.tools.IEMailAttachment#isEmbedded()
     */
    @Override
    public boolean isEmbedded() {
        return embedded;
    }

    /**
     * Picks content in this order: chunk attachment data, rebuilt embedded message, stored body.
     * Anything else yields an empty stream, so the result is never null.
     */
    private InputStream getStream() {
        InputStream inStream = null;
        if (attachmentChunk != null) {
            if (attachmentChunk.getAttachData() != null) {
                // Data comes first, so a chunk that has both data and an embedded message returns
                // the data.
                inStream = new ByteArrayInputStream(attachmentChunk.getAttachData().getValue());
            } else if (attachmentChunk.isEmbeddedMessage()) {
                inStream = extractStreamFromEmbeddedMessage();
            }

        } else if (body != null) {
            inStream = new ByteArrayInputStream(body);
        }

        if (inStream == null) {
            inStream = new ByteArrayInputStream(EMPTY_BYTE_ARRAY);
        }
        return inStream;
    }

    /**
     * Each call builds a new MSG file system and writes a new temporary file; nothing is cached
     * between calls.
     */
    private InputStream extractStreamFromEmbeddedMessage() {
        boolean usePOIFSFileSystem = false;
        InputStream stream = null;
        MAPIMessage attachedMail;

        try {
            attachedMail = attachmentChunk.getEmbeddedMessage();
            // An embedded message with no main chunks counts as empty and yields an empty stream
            // instead of a file.
            if (attachedMail != null && attachedMail.getMainChunks().getAll().size() != 0) {
                usePOIFSFileSystem = true;
            }
        } catch (IOException e) {
            LOG.error("Error with embedded message!");
            throw new BlueLineException(e);
        }

        if (usePOIFSFileSystem) {
            try (POIFSFileSystem newMsg = new POIFSFileSystem()) {

                // Copy attached MAPI Files from the Attachment to a new MSG
                copyNodes(attachmentChunk.getAttachmentDirectory().getDirectory(), newMsg.getRoot());

                //Copy the Required __nameid_version1.0 from Parent message to MsgFile
                DirectoryEntry sourceEntry = null;
                // Every top-level entry of the parent is checked, and the last directory whose
                // name ends with the suffix is the one used.
                Iterator<Entry> entryIterator = mapiMessage.getDirectory().iterator();
                while (entryIterator.hasNext()) {
                    Entry entry = entryIterator.next();
                    if (entry instanceof DirectoryEntry && entry.getName() != null && entry.getName().endsWith(NAMEID_NODE_NAME)) {
                        sourceEntry = (DirectoryEntry) entry;
                    }
                }

                if (sourceEntry != null) {
                    // The copy keeps the parent's exact entry name, including any prefix before
                    // the suffix.
                    DirectoryEntry dirEntry = newMsg.getRoot().createDirectory(sourceEntry.getName());
                    copyNodes(sourceEntry, dirEntry);
                } else {
                    // Without a source, a directory of that name is still created, holding three
                    // empty documents under the fixed names below.
                    DirectoryEntry dirEntry = newMsg.getRoot().createDirectory(NAMEID_NODE_NAME);
                    dirEntry.createDocument("__substg1.0_00020102", new ByteArrayInputStream(EMPTY_BYTE_ARRAY));
                    dirEntry.createDocument("__substg1.0_00030102", new ByteArrayInputStream(EMPTY_BYTE_ARRAY));
                    dirEntry.createDocument("__substg1.0_00040102", new ByteArrayInputStream(EMPTY_BYTE_ARRAY));
                }

                // The file is placed in the temporary directory of the global BLConfig; the stream
                // returned below reads from it.
                File tmpFile = Tools.createTempFile(new File(BLConfig.getGlobal(null).getTmpDir()), ".msg", "11");

                try (FileOutputStream out = new FileOutputStream(tmpFile)) {
                    // writeFilesystem completes before the reading stream is opened on the file.
                    newMsg.writeFilesystem(out);
                    stream = new TmpFileInputStream(tmpFile);

                } catch (FileNotFoundException e) {
                    // Caught before the broader IOException, so a file that cannot be opened gets
                    // its own message.
                    throw new BlueLineException("Temp file could not be created!", e);
                } catch (IOException e) {
                    throw new BlueLineException(e);
                }
            } catch (IOException e) {
                LOG.error("Error with embedded message!");
                throw new BlueLineException(e);
            }
        } else {
            stream = new ByteArrayInputStream(EMPTY_BYTE_ARRAY);
        }

        return stream;
    }

    /**
     * Only entries directly under sourceRoot count as root level, so only they may receive the
     * properties-stream rewrite.
     */
    private static void copyNodes(DirectoryEntry sourceRoot, DirectoryEntry targetRoot) throws IOException {
        for (Entry entry : sourceRoot) {
            copyNodeRecursively(entry, targetRoot, true);
        }
    }

    private static final String PROPERTIES_NODE_NAME = "__properties_version1.0";

    /**
     * Directories are recreated with their storage class id and filled recursively with
     * modifyRootProperties false. Documents are copied unchanged, except a root-level document
     * whose name ends with the properties name.
     */
    private static void copyNodeRecursively(Entry entry, DirectoryEntry target, boolean modifyRootProperties) throws IOException {
        if (entry.isDirectoryEntry()) {
            DirectoryEntry dirEntry = (DirectoryEntry) entry;
            DirectoryEntry newTarget = target.createDirectory(entry.getName());
            newTarget.setStorageClsid(dirEntry.getStorageClsid());
            Iterator<Entry> entries = dirEntry.getEntries();

            while (entries.hasNext()) {
                copyNodeRecursively(entries.next(), newTarget, false);
            }
        } else {

            DocumentEntry dentry = (DocumentEntry) entry;
            try (ByteArrayOutputStream bos = new ByteArrayOutputStream()) {
                DocumentInputStream dstream = new DocumentInputStream(dentry);
                if (modifyRootProperties && dentry.getName() != null && dentry.getName().endsWith(PROPERTIES_NODE_NAME)) {
                    BluelineUtils.copyStream(dstream, bos);

                    // Insert 8 zero bytes after the 24 byte header of the root properties stream
                    byte[] bytes = bos.toByteArray();
                    // For example, a 100-byte stream becomes 108 bytes: bytes 0-23 are unchanged,
                    // 24-31 are zero, and the original bytes 24-99 move to 32-107.
                    byte[] bytes2 = new byte[bytes.length + 8];
                    System.arraycopy(bytes, 0, bytes2, 0, 24);
                    System.arraycopy(bytes, 24, bytes2, 32, (bytes.length - 24));


                    target.createDocument(dentry.getName(), new ByteArrayInputStream(bytes2));
                } else {
                    target.createDocument(dentry.getName(), dstream);
                }
            }
        }
    }

    /**
     * True when the RTF body contains src="cid: followed by the file name; a null name or body
     * gives false. A ChunkNotFoundException from getRtfBody passes on to the caller.
     */
    private static boolean isEmbeddedAttachment(MAPIMessage message, String fileName) throws ChunkNotFoundException {
        String rtfFormatBody = message.getRtfBody();
        boolean isEmbeddedAttachment = false;
        if (fileName != null && rtfFormatBody != null) {
            isEmbeddedAttachment = rtfFormatBody.contains("src=\"cid:" + fileName);
        }

        return isEmbeddedAttachment;
    }

    /**
     * Valid means non-null with at least one main chunk. getAttachments filters chunks with this
     * test, and extractStreamFromEmbeddedMessage repeats it inline.
     */
    private static boolean isEmbeddedMessageValid(MAPIMessage mapiMessage) {
        return mapiMessage != null && mapiMessage.getMainChunks().getAll().size() != 0;
    }

    /**
     * The cid check uses the short file name, not the long one. A ChunkNotFoundException from the
     * RTF check becomes BlueLineException and stops construction. An IOException while reading the
     * embedded message only counts as having no valid embedded message.
     */
    private static boolean isAttachment(MAPIMessage mapiMessage, AttachmentChunks attachmentChunk) {
        boolean attachedAttachmentIsPresent;
        boolean validEmbeddedAttachmentIsPresent;

        try {
            StringChunk attachFileName = attachmentChunk.getAttachFileName();
            String possibleAttachmentName = null;
            if (attachFileName != null) {
                possibleAttachmentName = attachFileName.getValue();
            }
            attachedAttachmentIsPresent = !isEmbeddedAttachment(mapiMessage, possibleAttachmentName) && attachmentChunk.getAttachData() != null;
        } catch (ChunkNotFoundException c) {
            throw new BlueLineException(c);
        }

        try {
            MAPIMessage embeddedMessage = attachmentChunk.getEmbeddedMessage();
            validEmbeddedAttachmentIsPresent = isEmbeddedMessageValid(embeddedMessage);
        } catch (IOException e) {
            LOG.debug("EmbeddedMessage is null!", e);
            validEmbeddedAttachmentIsPresent = false;
        }

        return attachedAttachmentIsPresent || validEmbeddedAttachmentIsPresent;
    }
}
