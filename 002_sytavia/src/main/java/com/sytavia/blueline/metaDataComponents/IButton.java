package com.sytavia.blueline.metaDataComponents;

import com.sytavia.blueline.ISession;

/**
 * @brief Represents a button of the component model.
 */
public interface IButton extends IControl {
    /**
     * Read from ComponentType.BUTTON.value when the interface initializes, so it cannot drift from
     * the enum.
     */
    int TYPE = ComponentType.BUTTON.value;

    /**
     * @brief Returns the label that is used for the purpose of displaying.
     *
     * @return The default label to be displayed.
     */
    String getLabel();

    /**
     * @brief Returns the label that is used for the purpose of displaying.
     *
     * @return The default label to be displayed.
     */
    String getLabel(ISession session);

    /**
     * The image type as text. getImageData explains how types 24 to 27 decide what the data holds.
     */
    String getImageType();

    /**
     * Note: the image type may be migrated as follows:
     *
     * <ul>
     * <li>	For image type 24 the data has to contain the path relative to the doxis4\web directory. </li>
     * <li>	For image type 25 the data has to contain an image id which gets the image from the resource database </li>
     * <li>	For image type 26    the data has to contain the path of the web application </li>
     * <li>	If image type 27 is used, it can be ignored, since all necessary information is available from the respective control. </li>
     * </ul>
     */
    byte[] getImageData();

    ButtonType getButtonType();

    String getResolvableCaption();

    /**
     * Gets the {@link ButtonStyle} of this button.
     * @return The {@link ButtonStyle} of this button.
     */
    ButtonStyle getStyle();

    /**
     * The button's text alignment
     */
    ButtonAlignment getAlignment();

    /**
     * @return The ID of the resource which to display as the button icon, null if no icon should be displayed
     */
    String getCustomIconID();
}
