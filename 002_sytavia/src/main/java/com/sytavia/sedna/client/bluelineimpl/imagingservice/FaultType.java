/*
 * Binds the eight fault kinds to their exact XML strings. Their spellings mix leading lowercase
 * and uppercase, so the XML text must be matched exactly rather than derived from the constant
 * names.
 */
package com.sytavia.sedna.client.bluelineimpl.imagingservice;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "FaultType")
@XmlEnum
public enum FaultType {

    @XmlEnumValue("pageNotExist")
    PAGE_NOT_EXIST("pageNotExist"),
    @XmlEnumValue("pageNotReady")
    PAGE_NOT_READY("pageNotReady"),
    @XmlEnumValue("DOXiS4StorageServiceException")
    DO_XI_S_4_STORAGE_SERVICE_EXCEPTION("DOXiS4StorageServiceException"),
    @XmlEnumValue("InternalException")
    INTERNAL_EXCEPTION("InternalException"),
    @XmlEnumValue("formatNotSupported")
    FORMAT_NOT_SUPPORTED("formatNotSupported"),
    @XmlEnumValue("sessionNotExist")
    SESSION_NOT_EXIST("sessionNotExist"),
    @XmlEnumValue("operationNotSupported")
    OPERATION_NOT_SUPPORTED("operationNotSupported"),
    @XmlEnumValue("noHighlightsAvailable")
    NO_HIGHLIGHTS_AVAILABLE("noHighlightsAvailable");
    private final String value;

    /**
     * Stores the XML spelling that value() returns.
     */
    FaultType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Returns the first constant whose string equals v exactly; for example "sessionNotExist"
     * gives SESSION_NOT_EXIST. An unknown fault string, a change in case, or null throws
     * IllegalArgumentException, so callers reading faults should be ready for that exception.
     */
    public static FaultType fromValue(String v) {
        for (FaultType c : FaultType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
