/*
 * Sort orders for a category tree, alphabetic or numeric and ascending or descending, coded 0 to 3
 * through getValue.
 */
package com.sytavia.blueline.metaDataComponents;

public enum CategoryTreeOrdering
{
    ALPHABETIC_ASCENDING(0),
    ALPHABETIC_DESCENDING(1),
    NUMERIC_ASCENDING(2),
    NUMERIC_DESCENDING(3);

    private final int value;

    private CategoryTreeOrdering(int value)
    {
        this.value = value;
    }

    public int getValue()
    {
        return this.value;
    }
}
