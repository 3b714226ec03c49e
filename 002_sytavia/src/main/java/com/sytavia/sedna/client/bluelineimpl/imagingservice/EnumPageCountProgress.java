/*
 * Binds the four page count progress states (in progress, finished, stopped on error, threshold
 * reached) to their exact XML strings.
 */
package com.sytavia.sedna.client.bluelineimpl.imagingservice;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "EnumPageCountProgress")
@XmlEnum
public enum EnumPageCountProgress {

    @XmlEnumValue("pcpInProgress")
    PCP_IN_PROGRESS("pcpInProgress"),
    @XmlEnumValue("pcpFinished")
    PCP_FINISHED("pcpFinished"),
    @XmlEnumValue("pcpStoppedOnError")
    PCP_STOPPED_ON_ERROR("pcpStoppedOnError"),
    @XmlEnumValue("pcpThresholdReached")
    PCP_THRESHOLD_REACHED("pcpThresholdReached");
    private final String value;

    /**
     * Keeps the XML spelling used by both value() and fromValue.
     */
    EnumPageCountProgress(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Exact, case-sensitive lookup over all four constants: "pcpFinished" gives PCP_FINISHED. Any
     * other string, or null, ends the loop without a match and throws IllegalArgumentException.
     */
    public static EnumPageCountProgress fromValue(String v) {
        for (EnumPageCountProgress c : EnumPageCountProgress.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
