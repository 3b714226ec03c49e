/*
 * Where a component is placed relative to its dialog (on it, before it or after it), coded 0 to 2
 * in the public value field.
 */
package com.sytavia.blueline.metaDataComponents;

import java.util.Arrays;
import java.util.Iterator;

public enum ComponentPosition
{

	POS_ON_DIALOG(0),
	POS_BEFORE_DIALOG(1),
	POS_AFTER_DIALOG(2);

    public final int value;

    private ComponentPosition(int value)
    {
        this.value = value;
    }

    /**
     * Linear reverse lookup by code; e.g. 2 gives POS_AFTER_DIALOG, while an out-of-range code
     * such as 5 returns null.
     */
    public static ComponentPosition valueOf(int typeValue)
    {
    	ComponentPosition componentPosition = null;
        Iterator<ComponentPosition> componentPositionIterator = Arrays.asList(ComponentPosition.values()).iterator();
        while (componentPositionIterator.hasNext() && componentPosition == null) {
        	ComponentPosition currComponentPosition = componentPositionIterator.next();
            if (currComponentPosition.value == typeValue)
            {
                componentPosition = currComponentPosition;
            }
        }
        return componentPosition;
    }
}
