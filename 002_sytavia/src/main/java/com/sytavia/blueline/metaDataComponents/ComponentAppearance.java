/*
 * Flat or 3D look of a component, coded 0 and 1 in the public value field.
 */
package com.sytavia.blueline.metaDataComponents;

import java.util.Arrays;
import java.util.Iterator;

public enum ComponentAppearance
{

    APPEARANCE_FLAT(0), APPEARANCE_3D(1);

    public final int value;

    private ComponentAppearance(int value)
    {
        this.value = value;
    }

    /**
     * Returns the constant whose value equals typeValue, e.g. 1 gives APPEARANCE_3D. Any code
     * other than 0 or 1 returns null, so callers must check the result.
     */
    public static ComponentAppearance valueOf(int typeValue)
    {
        ComponentAppearance appearance = null;
        Iterator<ComponentAppearance> appearanceIterator = Arrays.asList(ComponentAppearance.values()).iterator();
        while (appearanceIterator.hasNext() && appearance == null) {
            ComponentAppearance currAppearance = appearanceIterator.next();
            if (currAppearance.value == typeValue)
            {
                appearance = currAppearance;
            }
        }
        return appearance;
    }
}
