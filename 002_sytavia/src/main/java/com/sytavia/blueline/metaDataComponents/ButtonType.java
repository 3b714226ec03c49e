/*
 * Two kinds of button, standard or tile, with no data per constant.
 */
package com.sytavia.blueline.metaDataComponents;

public enum ButtonType
{
    STANDARD_BUTTON,

    TILE_BUTTON;

    private ButtonType()
    {
    }

}
