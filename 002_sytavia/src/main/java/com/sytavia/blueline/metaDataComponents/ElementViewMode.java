package com.sytavia.blueline.metaDataComponents;

/***********************************************************************************************
 *
 * How to handle the visibility of elements
 **********************************************************************************************/
public enum ElementViewMode {

    // visible
    VISIBLE,
    // hidden
    HIDDEN,
    // visible only if it contains data
    VISIBLE_IF_PRESENT
}
