/*
 * Transparent or opaque background of a component, coded 0 and 1 in the public value field.
 */
package com.sytavia.blueline.metaDataComponents;

import java.util.Arrays;
import java.util.Iterator;

public enum ComponentBackStyle
{
    BACK_STYLE_TRANSPARENT(0), BACK_STYLE_OPAQUE(1);

    public final int value;

    private ComponentBackStyle(int value)
    {
        this.value = value;
    }

    /**
     * Reverse lookup by code: 0 gives BACK_STYLE_TRANSPARENT, 1 gives BACK_STYLE_OPAQUE and
     * anything else gives null.
     */
    public static ComponentBackStyle valueOf(int typeValue)
    {
        ComponentBackStyle backstyle = null;
        Iterator<ComponentBackStyle> backstyleIterator = Arrays.asList(ComponentBackStyle.values()).iterator();
        while (backstyleIterator.hasNext() && backstyle == null) {
            ComponentBackStyle currbackstyle = backstyleIterator.next();
            if (currbackstyle.value == typeValue)
            {
                backstyle = currbackstyle;
            }
        }
        return backstyle;
    }
}
