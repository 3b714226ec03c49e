/*
 * Edit modes of a control, from selection only to free input with or without filtering, coded 0 to
 * 3 in the public value field.
 */
package com.sytavia.blueline.metaDataComponents;

import java.util.Arrays;
import java.util.Iterator;

public enum ControlEditMode
{
    EDITMODE_SELECT_ONLY(0),

    EDITMODE_ANY_VALUE(1),

    EDITMODE_ANY_VALUE_WITH_FILTER(2),

    EDITMODE_FILTER_ONLY(3);

    public final int value;

    private ControlEditMode(int value)
    {
        this.value = value;
    }

    /**
     * Reverse lookup by code where the first match wins; 3 gives EDITMODE_FILTER_ONLY and 4 gives
     * null.
     */
    public static ControlEditMode valueOf(int typeValue)
    {
        ControlEditMode editMode = null;
        Iterator<ControlEditMode> editModeIterator = Arrays.asList(ControlEditMode.values()).iterator();
        while (editModeIterator.hasNext() && editMode == null) {
            ControlEditMode currEditMode = editModeIterator.next();
            if (currEditMode.value == typeValue)
            {
                editMode = currEditMode;
            }
        }
        return editMode;
    }
}
