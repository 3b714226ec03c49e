/*
 * A deprecated rational value holding a float, the narrower sibling of IDoubleValue.
 */
package com.sytavia.blueline;

@Deprecated
public interface IFloatValue extends IRationalValue {

    public void setValue(float f);

    public float getValue();

}
