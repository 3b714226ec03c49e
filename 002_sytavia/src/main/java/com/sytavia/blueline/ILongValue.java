/*
 * A whole-number value holding a long, the wider sibling of IIntegerValue.
 */
package com.sytavia.blueline;

public interface ILongValue extends IWholeNumberValue {

    void setValue(long l);

    long getValue();

}
