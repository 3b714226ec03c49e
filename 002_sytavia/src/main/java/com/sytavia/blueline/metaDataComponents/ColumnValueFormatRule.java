/*
 * Display formats for column values (dates, periods, icons, ranges), each carrying a long code
 * returned by getClientValue, with no reverse lookup.
 */
package com.sytavia.blueline.metaDataComponents;

public enum ColumnValueFormatRule
{
    NONE(0),
    SHORT_DATE(1),
    LONG_DATE(2),
    SHORT_DATE_LONG_TIME(3),
    SHORT_DATE_SHORT_TIME(4),
    TIMESTAMP(5),
    RELATIVE_DATE(6),
    YEAR(7),
    MONTH_AND_YEAR(8),
    QUARTER_AND_YEAR(9),
    MONTH(10),
    CALENDAR_WEEK_AND_YEAR(11),
    ICON(12),
    ICON_WITH_TRAILING_TEXT(13),
    ICON_WITH_LEADING_TEXT(14),
    ALPHANUMERIC_RANGE(15),
    NUMERIC_RANGE(16);
    
    /**
     * The constructor always overwrites the initial 0; codes run from 0 to 16 in declaration
     * order, with NONE as 0.
     */
    private long clientValue = 0;
    
    ColumnValueFormatRule(long clientValue)
    {
        this.clientValue = clientValue;
    }

    public long getClientValue()
    {
        return clientValue;
    }
}
