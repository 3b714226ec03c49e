package com.sytavia.blueline;

import java.util.Date;

/**
 * The interface IDateValue.
 */
public interface IDateValue extends IValue, IComparable {

    /**
     * Sets the value of the descriptor.
     *
     * @param value Value to set
     */
    void setValue(Date value);

    /**
     * Defines the corresponding date format.
     *
     * @param format Date format which was set by the {@link java.text.SimpleDateFormat}.
     */
    @Deprecated
    void setDateFormat(String format);

    /**
     * Gets the value of the MASValueDate.
     *
     * @return the value of the MASValueDate.
     */
    Date getValue();

}
