/*
 * Border style of a component, none or fixed single, coded 0 and 1 in the public value field.
 */
package com.sytavia.blueline.metaDataComponents;

import java.util.Arrays;
import java.util.Iterator;

public enum ComponentBorderStyle
{

    BORDER_STYLE_NONE(0), BORDER_STYLE_FIXED_SINGLE(1);

    public final int value;

    private ComponentBorderStyle(int value)
    {
        this.value = value;
    }

    /**
     * Stops at the first constant with a matching code; 1 gives BORDER_STYLE_FIXED_SINGLE, and an
     * unknown code returns null without a warning.
     */
    public static ComponentBorderStyle valueOf(int typeValue)
    {
        ComponentBorderStyle borderstyle = null;
        Iterator<ComponentBorderStyle> borderstyleIterator = Arrays.asList(ComponentBorderStyle.values()).iterator();
        while (borderstyleIterator.hasNext() && borderstyle == null) {
            ComponentBorderStyle currborderstyle = borderstyleIterator.next();
            if (currborderstyle.value == typeValue)
            {
                borderstyle = currborderstyle;
            }
        }
        return borderstyle;
    }
}
