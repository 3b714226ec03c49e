/*
 * Pairs each icon style with its text name; fromString maps text back while ignoring case, so
 * "dark" yields DARK, and returns null for null or unknown text.
 */
package com.sytavia.blueline.metaDataComponents;

public enum CustomIconStyle {
    DEFAULT("Default"),
    LIGHT("Light"),
    DARK("Dark"),
    MONOCHROME("Monochrome"),
    HIGH_CONTRAST("HighContrast");

    private CustomIconStyle(String s_) {
        textValue = s_;
    }

    public String getText() {
        return textValue;
    }

    public static CustomIconStyle fromString(String text) {
        CustomIconStyle type = null;
        if(text != null) {
            for(CustomIconStyle member : CustomIconStyle.values()) {
                if(member.textValue.equalsIgnoreCase(text)) {
                    type = member;
                }
            }
        }
        // Stays null when no member matched.
        return type;
    }

    private String textValue;
};
