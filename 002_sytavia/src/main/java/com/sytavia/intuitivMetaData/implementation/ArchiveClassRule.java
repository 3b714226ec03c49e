/*
 * Captures the display name and display type rules of one archive class from a metadata XML
 * element, together with the system ID, GUID and internal ID the caller already knows. The
 * constructor checks the element's tag and reads both rule attributes once; after that, every
 * getter only returns a stored value, and no method here changes them.
 */
package com.sytavia.intuitivMetaData.implementation;

import com.sytavia.blueline.MetaDataException;

import de.sst.tools.BluelineUtils;

import org.w3c.dom.Element;

public class ArchiveClassRule {
    public static final String TAG = "ArchiveClassRules";
    private static final String ATTRB_DISPLAY_NAME_RULE = "DisplayNameRule";
    private static final String ATTRB_DISPLAY_TYPE_RULE = "DisplayTypeRule";

    private String systemID;
    private String guid;
    private String internalID;
    private String displayNameRule;
    private String displayTypeRule;

    public ArchiveClassRule(String systemID, Element element, String guid, String internalID){
        // A null element, or one whose tag is not ArchiveClassRules, aborts construction with
        // MetaDataException before any field is assigned.
        if ((element == null) || (!TAG.equals(element.getTagName())))
            throw new MetaDataException("Invalid element for ArchiveFolderClass");
        this.systemID = systemID;
        this.guid = guid;
        this.internalID = internalID;
        this.displayNameRule = BluelineUtils.getAttribute(element,ATTRB_DISPLAY_NAME_RULE);
        this.displayTypeRule = BluelineUtils.getAttribute(element,ATTRB_DISPLAY_TYPE_RULE);
    }

    public String getDisplayNameRule()
    {
        return this.displayNameRule;
    }
    public String getDisplayTypeRule()
    {
        return this.displayTypeRule;
    }

    public String getSystemID()
    {
        return this.systemID;
    }

    public String getID()
    {
        return this.guid;
    }

    public String getInternalID()
    {
        return this.internalID;
    }

    /**
     * Returns the same guid as getID, so both identifiers always agree for this type.
     */
    public String getAppMetaDataID()
    {
        return this.guid;
    }

}
