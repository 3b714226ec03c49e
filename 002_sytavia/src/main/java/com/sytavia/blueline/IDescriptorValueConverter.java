package com.sytavia.blueline;

/**
 * The Interface IDescriptorValueConverter.
 */
public interface IDescriptorValueConverter {

    /**
     * Converts the filing format to a format that is suitable for displaying.
     *
     * @param session      session
     * @param descriptor   The descriptor whose value has to be converted.
     * @param filingFormat String in the internal database filing format to be converted.
     * @param withLabel    true if the label of descriptor should be prepended, otherwise false is expected.
     *                     Concerning date columns a correct converting is currently only ensured for converting into the JDBC format YYYY-MM-DD.
     * @return String in the according display format.
     * @throws BlueLineException the blue line exception
     */
    public String convertFilingFormatToDisplayString(ISession session, IDescriptor descriptor, String filingFormat, boolean withLabel)
            throws BlueLineException;

    /**
     * Converts the filing format to a format that is suitable for displaying.<br>
     * See also {@link #convertFilingFormatToDisplayString(ISession, IDescriptor, String, boolean)}.
     *
     * @param session        session
     * @param descriptorType descriptorType
     * @param descLength     descLength
     * @param filingFormat   the filing format
     * @param withLabel      withLabel
     *                       Concerning date columns a correct converting is currently only ensured for converting into the JDBC format YYYY-MM-DD.
     * @return String in the according display format.
     * @throws BlueLineException the blue line exception
     */
    public String convertFilingFormatToDisplayString(ISession session, int descriptorType, int descLength, String filingFormat, boolean withLabel)
            throws BlueLineException;

    /**
     * Converts the value to filing format.
     *
     * @param session    session
     * @param descriptor descriptor
     * @param value      value
     * @return the string
     * @throws BlueLineException the blue line exception
     */
    public String convertValueToFilingFormat(ISession session, IDescriptor descriptor, String value) throws BlueLineException;

    /**
     * Converts the value to filing format.
     *
     * @param session         session
     * @param descriptorType  descriptorType
     * @param descLength      descriptor length
     * @param multivaluesType the multivalues type
     * @param value           value
     * @return the string
     * @throws BlueLineException the blue line exception
     */
    public String convertValueToFilingFormat(ISession session, int descriptorType, int descLength, int multivaluesType, String value)
            throws BlueLineException;

}
