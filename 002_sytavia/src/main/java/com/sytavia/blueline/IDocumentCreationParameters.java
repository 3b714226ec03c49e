/*
 * Holds mail-related options for creating a document: whether mail attachments are extracted, and
 * the mail import mode.
 */
package com.sytavia.blueline;

import com.sytavia.blueline.metaDataComponents.MailImportMode;

/**
 * Parameters for the document creation.
 */
public interface IDocumentCreationParameters  {

    boolean isExtractMailAttachments();

    /**
     * Both setters can throw BlueLineException; the getters cannot.
     */
    void setExtractMailAttachments(boolean extractMailAttachments) throws BlueLineException;

    MailImportMode getMailImportMode();

    void setMailImportMode(MailImportMode mailImportMode) throws BlueLineException;

}
