/*
 * Ways a button shows its text, its image, or both in a given arrangement.
 */
package com.sytavia.blueline.metaDataComponents;

public enum ButtonStyle
{
    TEXT, IMAGE, IMAGE_WITH_LEADING_TEXT, IMAGE_WITH_TRAILING_TEXT, IMAGE_ABOVE_TEXT, IMAGE_BELOW_TEXT, IMAGE_SEPARATED;
}
