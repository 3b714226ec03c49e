/*
 * Binds the two find direction values to their exact XML strings.
 */
package com.sytavia.sedna.client.bluelineimpl.imagingservice;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "EnumFindDirection")
@XmlEnum
public enum EnumFindDirection {

    @XmlEnumValue("fdUp")
    FD_UP("fdUp"),
    @XmlEnumValue("fdDown")
    FD_DOWN("fdDown");
    private final String value;

    /**
     * Each constant keeps its XML spelling here, so value() and fromValue use the same text.
     */
    EnumFindDirection(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Linear scan with exact, case-sensitive matching: "fdDown" gives FD_DOWN, but "FdDown" or
     * null throws IllegalArgumentException.
     */
    public static EnumFindDirection fromValue(String v) {
        for (EnumFindDirection c : EnumFindDirection.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
