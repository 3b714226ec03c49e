package com.sytavia.blueline;

/**
 * The interface IByteValue. This ByteValue acts as unsigned byte. The type conversion can be handled with
 * ValueDescriptorTypeFactory.
 */
public interface IByteValue extends IWholeNumberValue {

    /**
     * Sets the value. For byte values an unsigned comprehension is done.
     *
     * @param value Value to set.
     */
    void setValue(byte value);

    /**
     * Gets the value of MASValueByte. If the MASValueByte is NULL the default value override is used.
     *
     * @return the value of MASValueByte.
     */
    byte getValue();
}
