package com.sytavia.blueline.metaDataComponents;

/***********************************************************************************************
 DocumentTemplate.DescriptorMapping.

  some secondary file attributes which are available within *BlueLine*

************************************************************************************************/
public enum DescriptorMappingAttributeType {

    // --------------------------- general attributes -------------------------------
    UNKNOWN, // not supported
    /**
     * There are no explicit codes, so any stored ordinal would shift if entries were inserted or
     * reordered.
     */
    SYSTEM, // system attributes

    FILE, // file attributes

    PDF, // attributes in a pdf

    /**
     * MAIL covers both mail formats. MAIL_EML and MAIL_MSG narrow it to one format.
     */
    MAIL, // mail attributes, usually for msg/eml documents
    MAIL_EML, // mail attributes for eml documents
    MAIL_MSG, // mail attributes for msg documents

    OFFICE, // office documents
    OFFICE_POWERPOINT, // powerpoint

    // --------------------------- version-specific file attributes ----------------
    OFFICE_WORD, // word
    OFFICE_EXCEL, // excel
    /**
     * OFFICE_OPENXML is the general OpenXML entry, and the three below are its per-application
     * variants, mirroring OFFICE.
     */
    OFFICE_OPENXML, // office OpenXML-Format

    OFFICE_OPENXML_POWERPOINT, // powerpoint
    OFFICE_OPENXML_WORD, // word
    OFFICE_OPENXML_EXCEL // excel
}
