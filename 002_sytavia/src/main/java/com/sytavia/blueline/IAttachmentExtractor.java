package com.sytavia.blueline;

import java.util.List;

/**
 * The Interface IAttachmentExtractor.
 */
public interface IAttachmentExtractor extends AutoCloseable {

    /**
     * We are assuming, that a message contains an attachment, if
     * the message is multipart and there are more parts than the
     * non-attachment parts, which are, for technical reasons, the
     * purely textual part (beware, the affected message content object
     * is not cached for later usage - a done topic) and the HTML part,
     * if it exists.
     *
     * @return true if at least one attachment is found
     */
    boolean hasAttachments();

    /**
     * Returns all document attachments, if the corresponding document mime type is supported.
     *
     * @return the attachments
     */
    List<IDocumentPart> getAttachments();

    /**
     * Redeclared without a throws clause, so try-with-resources on this type needs no catch for
     * Exception. Implementations cannot throw checked exceptions from close.
     */
    @Override
    void close();
}
