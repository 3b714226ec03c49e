/*
 * Auto-size behaviour of a component (none, enlarge only, or fit to text), coded 0 to 2 in the
 * public value field.
 */
package com.sytavia.blueline.metaDataComponents;

import java.util.Arrays;
import java.util.Iterator;

public enum ComponentAutoSize
{

    AUTO_SIZE_NONE(0),
    AUTO_SIZE_ENLARGE_ONLY(1),
    AUTO_SIZE_FIT_TO_TEXT(2);

    public final int value;

    private ComponentAutoSize(int value)
    {
        this.value = value;
    }

    /**
     * Scans the constants in declaration order until one matches; e.g. 1 gives
     * AUTO_SIZE_ENLARGE_ONLY, while -1 or 3 give null instead of an exception.
     */
    public static ComponentAutoSize valueOf(int typeValue)
    {
        ComponentAutoSize autoSizeOption = null;
        Iterator<ComponentAutoSize> autoSizeOptionIterator = Arrays.asList(ComponentAutoSize.values()).iterator();
        while (autoSizeOptionIterator.hasNext() && autoSizeOption == null) {
            ComponentAutoSize currautoSizeOption = autoSizeOptionIterator.next();
            if (currautoSizeOption.value == typeValue)
            {
                autoSizeOption = currautoSizeOption;
            }
        }
        return autoSizeOption;
    }
}
