/*
 * Horizontal alignment of a component, coded 0 to 2 in the public value field, with valueOf(int)
 * for the reverse mapping.
 */
package com.sytavia.blueline.metaDataComponents;

import java.util.Arrays;
import java.util.Iterator;

public enum ComponentAlignment
{
    ALIGNMENT_LEFT(0),
    ALIGNMENT_RIGHT(1),
    ALIGNMENT_CENTER(2);

    public final int value;

    private ComponentAlignment(int value)
    {
        this.value = value;
    }

    /**
     * Linear scan that stops at the first match; an unknown code returns null rather than
     * throwing, e.g. 2 gives ALIGNMENT_CENTER and 3 gives null.
     */
    public static ComponentAlignment valueOf(int typeValue)
    {
        ComponentAlignment alignment = null;
        Iterator<ComponentAlignment> alignmentIterator = Arrays.asList(ComponentAlignment.values()).iterator();
        while (alignmentIterator.hasNext() && alignment == null) {
            ComponentAlignment curralignment = alignmentIterator.next();
            if (curralignment.value == typeValue)
            {
                alignment = curralignment;
            }
        }
        return alignment;
    }
}
