package com.sytavia.blueline;

/**
 * IAsciiFDE. An IAsciiFDE is an IFDE which contains textual documents.
 */
public interface IAsciiFDE extends IFDE {

    /**
     * Retrieves the compression type.
     *
     * @return the compression type.
     */
    public String getCompressionType();

    /**
     * Defines the document compression type.
     *
     * @param comprType Compression type.
     */
    public void setCompressionType(String comprType);

    /**
     * Retrieves the used character set.
     *
     * @return the used character set.
     */
    public String getCharacterSet();

    /**
     * Defines the character set used.
     *
     * @param charSet Character set
     */
    public void setCharacterSet(String charSet);

    /**
     * Retrieves the formular ID.
     *
     * @return the formular ID
     */
    public String getFormularID();

    /**
     * Defines the formular ID.
     *
     * @param formID FormularID
     * @throws FormatException the format exception if for example formID is too long.
     */
    public void setFormularID(String formID)
            throws FormatException;
}
