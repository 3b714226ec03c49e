package com.sytavia.blueline;

/**
 * The interface IBooleanValue. The conversion rules to get boolean values are defined in ValueDescriptorTypeFactory.
 */
public interface IBooleanValue extends IValue {

    /**
     * Sets the value of the boolean descriptor.
     *
     * @param value Value to set.
     */
    void setValue(boolean value);

    /**
     * Gets the value of the descriptor.
     *
     * @return the value of the descriptor. The conversion is done by ValueDescriptorTypeFactory.
     */
    boolean getValue();
}
