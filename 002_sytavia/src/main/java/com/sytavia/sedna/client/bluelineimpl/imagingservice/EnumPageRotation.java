/*
 * Binds the four page rotation steps, 0, 90, 180 and 270, to their exact XML strings.
 */
package com.sytavia.sedna.client.bluelineimpl.imagingservice;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "EnumPageRotation")
@XmlEnum
public enum EnumPageRotation {

    @XmlEnumValue("prRotation0")
    PR_ROTATION_0("prRotation0"),
    @XmlEnumValue("prRotation90")
    PR_ROTATION_90("prRotation90"),
    @XmlEnumValue("prRotation180")
    PR_ROTATION_180("prRotation180"),
    @XmlEnumValue("prRotation270")
    PR_ROTATION_270("prRotation270");
    private final String value;

    /**
     * Stores the XML spelling shared by value() and fromValue.
     */
    EnumPageRotation(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Scans the constants for an exact match, so "prRotation90" gives PR_ROTATION_90; an unlisted
     * angle such as "prRotation45", or null, throws IllegalArgumentException.
     */
    public static EnumPageRotation fromValue(String v) {
        for (EnumPageRotation c : EnumPageRotation.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
