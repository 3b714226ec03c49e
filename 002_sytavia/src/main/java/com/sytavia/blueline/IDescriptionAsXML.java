package com.sytavia.blueline;

/**
 * The Interface IDescriptionAsXML.
 */
public interface IDescriptionAsXML {

    /**
     * Returns parameter as XML.
     *
     * @return parameter as XML
     * @throws BlueLineException the blue line exception
     */
    String getDescriptionAsXML() throws BlueLineException;
}
