/*
 * Pairs each application type with the text name of its image set; fromString maps such text back
 * to a constant, returning null for null or unknown text.
 */
package com.sytavia.blueline.metaDataComponents;

public enum CustomIconApplicationType {
    DEFAULT("DefaultImages"),
    WINCUBE("winCubeImages"),
    WEBCUBE("webCubeImages"),
    SMARTCUBE("smartCubeImages"),
    MOBILECUBE("mobileCubeImages"),
    MOBILECUBE_IOS("mobileCubeIOsImages"),
    MOBILECUBE_ANDROID("mobileCubeAndroidImages");

    private CustomIconApplicationType(String s_) {
        textValue = s_;
    }

    public String getText() {
        return textValue;
    }

    public static CustomIconApplicationType fromString(String text) {
        CustomIconApplicationType type = null;
        if( text != null ) {
            for( CustomIconApplicationType member : CustomIconApplicationType.values() ) {
                // Ignores case, so "WINCUBEIMAGES" yields WINCUBE; all texts differ even ignoring
                // case.
                if( member.textValue.equalsIgnoreCase( text ) ) {
                    type = member;
                }
            }
        }
        return type;
    }

    private String textValue;
};
