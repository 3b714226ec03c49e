package com.sytavia.blueline.metaDataComponents;

import java.util.HashMap;
import java.util.Map;

/***********************************************************************************************

 DocumentTemplate.DescriptorMapping.

 Something that starts the generation of the dynamic document descriptors

 For explanations see the descriptions below in the code

 ************************************************************************************************/
public enum DescriptorMappingTrigger {

    // Document creation time
    DOCUMENT_CREATION("DocumentCreation"),
    // version creation time of each version
    VERSION_CREATION("VersionCreation"),
    // document update
    DOCUMENT_UPDATE("DocumentUpdate");

    private final String xmlValue;

    DescriptorMappingTrigger(final String xmlValue) {
        this.xmlValue = xmlValue;
    }

    public String getXmlValue() {
        return this.xmlValue;
    }

    /**
     * Keyed by the exact XML value. It is filled in the static block, which Java runs after all
     * enum constants exist.
     */
    private static final Map<String, DescriptorMappingTrigger> lookup = new HashMap<>(values().length);
    static {
        for(DescriptorMappingTrigger d : values()) {
            lookup.put(d.getXmlValue(), d);
        }
    }
    /**
     * The lookup is case-sensitive, so "documentcreation" returns null. Null or unknown values
     * also return null rather than throwing.
     */
    public static DescriptorMappingTrigger get(String xmlValue) {
        return lookup.get(xmlValue);
    }

}
