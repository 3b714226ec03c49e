package com.sytavia.blueline;

import com.sytavia.blueline.watermark.IWatermarkContainer;

import java.io.InputStream;
import java.util.Calendar;

/**
 * IDoc document is the interface for the output files from {@link IArchivePackage#close()}.
 */
public interface IDocumentFilter {

    /**
     * Filter type codes reported by getType. setHeader, setFooter, setPageOffset and addBookmark
     * are documented as valid only for the PDF file filter, so check getType against PDF_FILTER
     * before calling them. These codes are a different numbering from IDocumentImportFilter's type
     * codes, so never exchange type codes between the two interfaces.
     */
    final public static int PDF_FILTER = 0;

    final public static int TIFF_FILTER = 1;

    final public static int FILE_FILTER = 2;

    /**
     * ASCII_FILTER is 3 here, while IDocumentImportFilter.ASCII is 1. FILE_FILTER happens to be 2,
     * the same as IDocumentImportFilter.FILE.
     */
    final public static int ASCII_FILTER = 3;

    /**
     * PDF/A-1 conformance identifiers from ISO 19005-1 of 2005: level a (accessible) and level b
     * (basic). Compare them with equals, not ==. Being compile-time constants, they are inlined
     * into callers.
     */
    final public static String PDF_A_1A = "PDF/A-1a:2005";

    /**
     * Level b requires only reliable visual reproduction. Level a adds the tagged logical
     * structure requirements on top of it.
     */
    final public static String PDF_A_1B = "PDF/A-1b:2005";

    /**
     * Returns an input stream to the resulting archive file.
     *
     * @return the stream or null if no file was created due to some errors.
     */
    public InputStream getDocumentInputStream();

    /**
     * Returns the file length of the output document.
     *
     * @return the file length of the output document.
     */
    public long getDocumentSize();

    /**
     * Appends a document part.
     *
     * @param partDoc        the document part.
     * @param session        to load binary document data
     * @param annoteOverlays true if it has to be taken into account.
     */
    void appendDocPart(IDocumentPart partDoc, ISession session, boolean annoteOverlays);

    /**
     * Appends a document part with watermarks.
     *
     * @param partDoc        the document part.
     * @param session        to load binary document data
     * @param annoteOverlays true if it has to be taken into account.
     * @param watermarks     the supplied watermarks.
     * @param fitToPage      scale pages to 8.5 x 11
     */
    void appendDocPart(IDocumentPart partDoc, ISession session, boolean annoteOverlays, IWatermarkContainer watermarks, boolean fitToPage);

    /**
     * Appends hit information to an HTML document. Only supported for the HTML document filter!
     *
     * @param hi      hit information
     * @param session session
     */
    void appendHitListInfo(IHitListInfo hi, ISession session);

    /**
     * Appends hit information to an HTML document. Only supported for the HTML document filter!
     *
     * @param hi         hit information
     * @param session    session
     * @param watermarks the supplied watermarks.
     * @param fitToPage  scale pages to 8.5 x 11
     */
    void appendHitListInfo(IHitListInfo hi, ISession session, IWatermarkContainer watermarks, boolean fitToPage);

    /**
     * Extents the document by a document part. Annotations will be ignored by default.
     *
     * @param partDoc the document part.
     * @deprecated Use {@link #appendDocPart(IDocumentPart, ISession, boolean)} instead with an {@link ISession} object.
     */
    @Deprecated
    void appendDocPart(IDocumentPart partDoc);

    /**
     * Closes the file so it can be used afterwards.
     *
     * @return false if an open PDF section could not be closed due to insufficient data.
     */
    boolean close();

    /**
     * Starts a document section. No changes possible afterwards.
     *
     * @param sectionTitle the section name.
     */
    void openSection(String sectionTitle);

    /**
     * Closes the document section.
     */
    void closeSection();

    /**
     * Sets the file parameter. This is only valid if the filter initial has been started with this parameter
     *
     * @param parameterName  the parameter name. See Parameter of {@link MASCLib.IIterate} for more details.
     * @param parameterValue the parameter value.
     */
    void setParameter(String parameterName, String parameterValue);

    /**
     * Returns the type of the filter.
     * See "filter types" in this interface.
     *
     * @return one of the supported filters.
     */
    int getType();

    /**
     * Sets the header text, only valid for PDF file filter.
     *
     * @param headerText the header text.
     * @param fontSize   the font size to be used.
     * @param fontName   the font name as found in {@link PDFCreatorFontFamily}.
     * @param alignment  the alignment to be used as in {@link TextAlignment}.
     */
    void setHeader(String headerText, int fontSize, String fontName, TextAlignment alignment);

    /**
     * Sets the footer text, only valid for PDF file filter.
     *
     * @param footerText the footer text.
     * @param fontSize   the font size to be used.
     * @param fontName   the font name as found in {@link PDFCreatorFontFamily}.
     * @param alignment  the alignment to be used as in {@link TextAlignment}.
     */
    void setFooter(String footerText, int fontSize, String fontName, TextAlignment alignment);

    /**
     * Sets the header text, only valid for PDF file filter.
     *
     * @param headerText the header text.
     * @param fontSize   the font size to be used.
     * @param fontName   the font name as found in {@link PDFCreatorFontFamily}.
     * @param alignment  the alignment to be used as in {@link TextAlignment}.
     * @param xPos       if positive, x position in points from the left, if negative, from the right, of the position of header text.
     * @param yPos       if positive, y position in points from the left, if negative, from the bottom up, of the position of header text.
     */
    void setHeader(String headerText, int fontSize, String fontName, TextAlignment alignment, int xPos, int yPos);

    /**
     * Sets the footer text, only valid for PDF file filter.
     *
     * @param footerText the footer text.
     * @param fontSize   the font size to be used.
     * @param fontName   the font name as found in {@link PDFCreatorFontFamily}.
     * @param alignment  the alignment to be used as in {@link TextAlignment}.
     * @param xPos       if positive, x position in points from the left, if negative, from the right, of the position of footer text.
     * @param yPos       if positive, y position in points from the left, if negative, from the bottom up, of the position of footer text.
     */
    void setFooter(String footerText, int fontSize, String fontName, TextAlignment alignment, int xPos, int yPos);

    /**
     * Sets the page offset, only valid for PDF file filter.
     *
     * @param pageOffset the page offset.
     */
    void setPageOffset(int pageOffset);

    /**
     * Adds a bookmark, only valid for PDF file filter.
     *
     * @param title   The bookmark title.
     * @param page    The page number.
     * @param section The section - or <code>null</code> for an absolute bookmark.
     */
    void addBookmark(String title, int page, String section);

    /**
     * Sets the PDF title.
     *
     * @param title the title.
     */
    void setTitle(String title);

    /**
     * Sets the creator
     *
     * @param creator the creator.
     */
    void setCreator(String creator);

    /**
     * Sets the producer.
     *
     * @param producer the producer.
     */
    void setProducer(String producer);

    /**
     * Sets the author.
     *
     * @param author the author.
     */
    void setAuthor(String author);

    /**
     * Sets the creation date. Only applicable for document generation
     *
     * @param creationDate the creation date.
     */
    void setCreationDate(Calendar creationDate);

    /**
     * Sets the modification date. Only applicable for document generation
     *
     * @param modificationDate the modification date.
     */
    void setModificationDate(Calendar modificationDate);

}
