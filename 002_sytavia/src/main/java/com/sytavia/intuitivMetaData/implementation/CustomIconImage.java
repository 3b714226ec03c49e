/*
 * Links one icon to one application type and style, with the image bytes for that combination.
 */
package com.sytavia.intuitivMetaData.implementation;

import com.sytavia.blueline.metaDataComponents.CustomIconApplicationType;
import com.sytavia.blueline.metaDataComponents.CustomIconStyle;
import com.sytavia.blueline.metaDataComponents.ICustomIcon;

public class CustomIconImage {

    private ICustomIcon icon;
    private CustomIconApplicationType appType;
    private CustomIconStyle style;

    /**
     * Stays null until setData is called; CustomIcon.getConfigData replaces a null result with an
     * empty array.
     */
    private byte[] data = null;

    public CustomIconImage(ICustomIcon icon, CustomIconApplicationType appType, CustomIconStyle style) {
        this.icon = icon;
        this.appType = appType;
        this.style = style;
    }

    public byte[] getData() {
        return this.data;
    }

    public ICustomIcon getIcon() {
        return this.icon;
    }

    public CustomIconApplicationType getAppType() {
        return this.appType;
    }

    public CustomIconStyle getStyle() {
        return this.style;
    }

    public void setData(byte[] imgData) {
        this.data = imgData;
    }

}
