/*
 * Fields of a category tree entry, each with a numeric code from 0 to 2 that valueOf(int) turns
 * back into the constant.
 */
package com.sytavia.blueline.metaDataComponents;

import java.util.Arrays;
import java.util.Iterator;

public enum CategoryTreeField
{
    CATEGORY_FIELD_NAME(0), CATEGORY_FIELD_ID(1), CATEGORY_FIELD_SHORT_NAME(2);

    private final int value;

    private CategoryTreeField(int value)
    {
        this.value = value;
    }

    public int getValue()
    {
        return value;
    }

    /**
     * Overloads the built-in valueOf(String). It scans the constants in order, stops at the first
     * code match and returns null for an unknown code; e.g. 1 gives CATEGORY_FIELD_ID and 3 gives
     * null.
     */
    public static CategoryTreeField valueOf(int typeValue)
    {
        CategoryTreeField catfield = null;
        Iterator<CategoryTreeField> catfieldIterator = Arrays.asList(CategoryTreeField.values()).iterator();
        while (catfieldIterator.hasNext() && catfield == null) {
            CategoryTreeField currcatfield = catfieldIterator.next();
            if (currcatfield.getValue() == typeValue)
            {
                catfield = currcatfield;
            }
        }
        return catfield;
    }
}
