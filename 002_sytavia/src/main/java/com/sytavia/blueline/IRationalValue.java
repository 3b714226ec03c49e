package com.sytavia.blueline;

/**
 * A rational value to be set to a {@link IRepetitiveDescriptor} or a {@link IValueDescriptor}. A rational value is a
 * value consisting of a fraction of two integer values (one for the dividend and one for the divisor)<br>
 * <br>
 * <b>Attention:</b><br>
 * The data model supports only few descriptors to hold a rational value.
 */
public interface IRationalValue extends INumberValue {

}
