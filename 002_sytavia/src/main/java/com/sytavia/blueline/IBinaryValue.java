package com.sytavia.blueline;

/**
 * The Interface IBinaryValue.
 */
public interface IBinaryValue extends IValue {

    /**
     * Sets the value.
     *
     * @param value the new value
     */
    public void setValue(byte[] value);

    /**
     * Gets the value.
     *
     * @return the value
     */
    public byte[] getValue();
}
