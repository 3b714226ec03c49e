package com.sytavia.intuitivMetaData.implementation;

import de.sst.tools.BluelineUtils;

import org.w3c.dom.Element;

/**
 * The Class Translation.
 */
public class Translation {

    /** The name of the translated property. */
    String property;

    /** The language id. */
    String languageId;

    /** The sub type. */
    String subType;

    /** The text. */
    String text;

    /**
     * Instantiates a new translation.
     * 
     * @param translation
     *            the translation
     */
    public Translation(Element translation) {
        // Copies the Name, LangID, SubType and Translation attributes of one Translation element
        // as returned, without checks or defaults.
        property = BluelineUtils.getAttribute(translation, "Name");
        languageId = BluelineUtils.getAttribute(translation, "LangID");
        subType = BluelineUtils.getAttribute(translation, "SubType");
        text = BluelineUtils.getAttribute(translation, "Translation");
    }

    /**
     * Gets the property.
     * 
     * @return the property
     */
    public String getProperty() {
        return property;
    }

    /**
     * Gets the language id.
     * 
     * @return the language id
     */
    public String getLanguageId() {
        return languageId;
    }

    /**
     * Gets the sub type.
     * 
     * @return the sub type
     */
    public String getSubType() {
        return subType;
    }

    /**
     * Gets the text.
     * 
     * @return the text
     */
    public String getText() {
        return text;
    }

}
