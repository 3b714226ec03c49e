/*
 * What a control's summary shows (all columns, key-field columns or a display name), coded 0 to 2
 * in the public value field.
 */
package com.sytavia.blueline.metaDataComponents;

import java.util.Arrays;
import java.util.Iterator;

public enum ControlSummaryMode
{
    SUMMARYMODE_ALL_COLUMNS(0),
    SUMMARYMODE_KEY_FIELD_COLUMNS(1),
    SUMMARYMODE_DISPLAY_NAME(2);

    public final int value;

    private ControlSummaryMode( int value )
    {
        this.value = value;
    }

    /**
     * Scans the constants until a code matches; 1 gives SUMMARYMODE_KEY_FIELD_COLUMNS, and an
     * unknown code returns null rather than throwing.
     */
    public static ControlSummaryMode valueOf(int typeValue)
    {
        ControlSummaryMode summaryMode = null;
        Iterator<ControlSummaryMode> summaryModeIterator = Arrays.asList(ControlSummaryMode.values()).iterator();
        while (summaryModeIterator.hasNext() && summaryMode == null) {
            ControlSummaryMode currsummaryMode = summaryModeIterator.next();
            if (currsummaryMode.value == typeValue)
            {
                summaryMode = currsummaryMode;
            }
        }
        return summaryMode;
    }
}
