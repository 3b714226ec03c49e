/*
 * Binds the seven target format choices to their exact XML strings; the enum constant names differ
 * from those strings in places, so always convert with value() and fromValue.
 */
package com.sytavia.sedna.client.bluelineimpl.imagingservice;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "EnumTargetFormat")
@XmlEnum
public enum EnumTargetFormat {

    @XmlEnumValue("tfOptimalFormat")
    TF_OPTIMAL_FORMAT("tfOptimalFormat"),
    @XmlEnumValue("tfJPEG")
    TF_JPEG("tfJPEG"),
    @XmlEnumValue("tfTIFFG4")
    TF_TIFFG_4("tfTIFFG4"),
    @XmlEnumValue("tfGIF")
    TF_GIF("tfGIF"),
    @XmlEnumValue("tfPNG")
    TF_PNG("tfPNG"),
    @XmlEnumValue("tfPDF")
    TF_PDF("tfPDF"),
    @XmlEnumValue("tfXPS")
    TF_XPS("tfXPS");
    private final String value;

    /**
     * Holds the XML spelling; for example TF_TIFFG_4 holds "tfTIFFG4".
     */
    EnumTargetFormat(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Exact, case-sensitive scan: "tfPNG" gives TF_PNG, but "tfpng" or null throws
     * IllegalArgumentException.
     */
    public static EnumTargetFormat fromValue(String v) {
        for (EnumTargetFormat c : EnumTargetFormat.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
