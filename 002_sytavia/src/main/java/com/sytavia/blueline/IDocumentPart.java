package com.sytavia.blueline;

import com.sytavia.blueline.imagingservice.IImagingServiceConnector;

import java.io.InputStream;
import java.io.Serializable;
import java.util.List;

/**
 * Implementations must keep every non-transient field serializable, since this interface extends
 * Serializable and serialization fails on the first field that is not.
 */
public interface IDocumentPart extends Serializable, IDescriptionAsXML {

    IFDE getFDE() throws FormatException;

    void setFDE(IFDE fde) throws BlueLineException;

    /**
     * The whole content comes back as one array, so a part longer than Integer.MAX_VALUE bytes
     * cannot be read this way even though getLength returns a long.
     */
    byte[] getRawData();

    /**
     * len is a long, but a Java array holds at most Integer.MAX_VALUE bytes, so large ranges need
     * the stream variant.
     */
    byte[] getRawData(long seek, long len) throws BlueLineException;

    void setRawData(byte[] bs);

    void setRawDataAsStream(InputStream stream) throws BlueLineException;

    /**
     * Streams suit large content because nothing has to fit in a single array.
     */
    InputStream getRawDataAsStream() throws BlueLineException;

    InputStream getRawDataAsStream(long seek, long len) throws BlueLineException;

    void addOverlayLayer(IOverlayLayer layer) throws BlueLineException;

    IOverlayLayer getOverlayLayer(int layer) throws BlueLineException;

    int getOverlayLayerCount() throws BlueLineException;

    int getCompleteOverlayLayerCount() throws BlueLineException;

    /**
     * Removes by index; the overload taking an IOverlayLayer returns whether anything was removed.
     */
    void removeOverlayLayer(int layer) throws BlueLineException;

    void removeAllOverlayLayers() throws BlueLineException;

    boolean isFulltext() throws BlueLineException;

    void setFulltext(boolean bIsFulltext) throws BlueLineException;

    /**
     * Read together with getHashAlgorithm, because the hash value means nothing without the
     * algorithm that produced it.
     */
    String getHashValue();

    String getHashAlgorithm();

    String getFilename();

    String getLongFilename();

    long getLength() throws BlueLineException;

    String[] getRetrievalURLs() throws BlueLineException;

    String getMimeType() throws BlueLineException;

    String getDocumentTemplate();

    void setDocumentTemplate(String sDocumentTemplate) throws BlueLineException;

    /**
     * Deprecated; the overload that takes an ISession is the form that is not deprecated.
     */
    @Deprecated
    IImagingServiceConnector getImagingServiceConnector() throws BlueLineException;

    IImagingServiceConnector getImagingServiceConnector(ISession session) throws BlueLineException;

    /**
     * Removes by object and reports the outcome as a boolean, unlike the index overload, which
     * returns nothing.
     */
    boolean removeOverlayLayer(IOverlayLayer overlay) throws BlueLineException;

    void setAliasName(String sValue) throws BlueLineException;

    String getAliasName() throws BlueLineException;

    boolean isArchived();

    void setMimeType(String mimeType) throws BlueLineException;

    List<IStorageLocator> getStorageLocators();

    /**
     * see {@link #getAttachmentExtractor}
     * 
     * @return true if the content of the document part is linked (either virtually on the local file system or externally - so containing references) - false if the content is stored locally on the server and/or the archiving service, these are
     *         the normal document parts
     */
    boolean hasLinkedContent();

    /**
     * @return the link type of the document part (of LinkType.NONE in case the document part refers to a normal content part directly containing the document's data)
     */
    ContentLinkType getContentLinkType();

    /**
     * e.g for external content when content type is html(txt) the defined tag in the data point to the external content.
     * @return the tag from the content which point to the external content.
     */
    String getContentLink();

    /**
     * Returns an IAttachmentExtractor object that can be used to determine the attachment list of a mail - in case the document part represents a mail. This object can also be used to download the attachments contained in the mail and the inline
     * images.
     * 
     * @return the IAttachmentExtractor or null, depending on whether there are attachments attached to this document part
     */
    IAttachmentExtractor getAttachmentExtractor();
    
    /**
     * Returns the ID of this document part which is unique within all parts of the document. This means that the same ID is possibly used within another document.
     * 
     * @return
     */
    String getID();

}
