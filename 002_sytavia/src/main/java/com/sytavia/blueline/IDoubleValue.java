/*
 * A rational value holding a double, read and written through getValue and setValue.
 */
package com.sytavia.blueline;

public interface IDoubleValue extends IRationalValue {

    public abstract void setValue(double d);

    public abstract double getValue();
}
